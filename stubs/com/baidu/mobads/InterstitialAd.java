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
		String text = (kind == null ? "Interstitial ad " : "Video ad " + kind + " ") + placeId;
		activity.addContentView(placeholder(activity, kind == null ? 0xFF5E35B1 : 0xFF00796B, text, "Close",
				new View.OnClickListener() {
					public void onClick(View v) {
						View overlay = (View) v.getParent();
						((ViewGroup) overlay.getParent()).removeView(overlay);
						listener.onAdDismissed();
					}
				}), new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdPresent();
	}

	/** A plain ad placeholder: a solid area with its text and one button. */
	static LinearLayout placeholder(Context context, int color, String text, String button,
			View.OnClickListener onClick) {
		LinearLayout ad = new LinearLayout(context);
		ad.setOrientation(LinearLayout.VERTICAL);
		ad.setBackgroundColor(color);
		TextView label = new TextView(context);
		label.setText(text);
		label.setTextColor(Color.WHITE);
		ad.addView(label);
		Button action = new Button(context);
		action.setText(button);
		action.setOnClickListener(onClick);
		ad.addView(action);
		return ad;
	}

	public void destroy() {
		ready = false;
	}
}
