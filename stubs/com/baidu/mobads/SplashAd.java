package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
		container.addView(InterstitialAd.placeholder(context, 0xFFEF6C00, "Splash ad " + placeId, "Skip",
				new View.OnClickListener() {
					public void onClick(View v) {
						container.removeView((View) v.getParent());
						listener.onAdDismissed();
					}
				}), new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdPresent();
	}
}
