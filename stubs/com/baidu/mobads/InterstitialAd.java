package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad SDK's interstitial and video interstitial (no ad service here).
 * loadAd reports ready on the main looper, or fails without a placement id; showAd puts a plain
 * placeholder over the activity, and its Close button takes it away and reports dismissed.
 */
public class InterstitialAd {
	/** The video interstitial shown before a video plays, or on its pause page. */
	public enum VideoKind {
		PRE_ROLL, PAUSE_PAGE
	}

	private final String placeId;
	private final VideoKind kind;
	private InterstitialAdListener listener;
	private boolean ready = false;

	public InterstitialAd(Context context, String placeId) {
		this(context, null, placeId);
	}

	public InterstitialAd(Context context, VideoKind kind, String placeId) {
		this.placeId = placeId;
		this.kind = kind;
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (placeId == null || placeId.isEmpty()) {
					listener.onAdFailed("no placement id");
				} else {
					ready = true;
					listener.onAdReady();
				}
			}
		});
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		ready = false;
		final LinearLayout overlay = new LinearLayout(activity);
		overlay.setOrientation(LinearLayout.VERTICAL);
		overlay.setBackgroundColor(kind == null ? 0xFF5E35B1 : 0xFF00796B);
		TextView text = new TextView(activity);
		text.setText((kind == null ? "Interstitial ad " : "Video ad " + kind + " ") + placeId);
		text.setTextColor(Color.WHITE);
		overlay.addView(text);
		Button close = new Button(activity);
		close.setText("Close");
		overlay.addView(close);
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ViewGroup) overlay.getParent()).removeView(overlay);
				listener.onAdDismissed();
			}
		});
		activity.addContentView(overlay, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdPresent();
	}

	public void destroy() {
		ready = false;
	}
}
