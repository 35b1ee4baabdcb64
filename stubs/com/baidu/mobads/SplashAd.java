package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad SDK's splash ad (no ad service here): a plain placeholder naming its
 * placement id in the given container, with a Skip button that takes it away and reports
 * dismissed. Without a placement id it reports failed.
 */
public class SplashAd {
	public SplashAd(Context context, final ViewGroup container, final SplashAdListener listener,
			String placeId) {
		if (placeId == null || placeId.isEmpty()) {
			listener.onAdFailed("no placement id");
			return;
		}
		final LinearLayout ad = new LinearLayout(context);
		ad.setOrientation(LinearLayout.VERTICAL);
		ad.setBackgroundColor(0xFFEF6C00);
		TextView text = new TextView(context);
		text.setText("Splash ad " + placeId);
		text.setTextColor(Color.WHITE);
		ad.addView(text);
		Button skip = new Button(context);
		skip.setText("Skip");
		ad.addView(skip);
		skip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				container.removeView(ad);
				listener.onAdDismissed();
			}
		});
		container.addView(ad, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdPresent();
	}
}
