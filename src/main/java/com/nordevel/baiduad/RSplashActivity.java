/*
 * Puts an empty FrameLayout as the content, hands it to a SplashAd as the container the ad draws
 * into, and finishes the activity from the ad's listener when the ad is dismissed or fails to
 * load.
 */
package com.nordevel.baiduad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;

/**
 * Shows the splash ad for adPlaceId full screen and finishes when it is dismissed or fails.
 */
public class RSplashActivity extends Activity {
	/**
	 * Read only in onCreate, so it must be set before the activity is started.
	 */
	public static String adPlaceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout adsParent = new FrameLayout(this);
		setContentView(adsParent);
		// The SplashAd object is not kept; only its listener, which holds this activity, acts on
		// it afterwards.
		new SplashAd(this, adsParent, new SplashAdListener() {
			public void onAdPresent() {
				Log.i("RSplashActivity", "onAdPresent");
			}

			public void onAdDismissed() {
				Log.i("RSplashActivity", "onAdDismissed");
				finish();
			}

			public void onAdFailed(String arg0) {
				Log.i("RSplashActivity", "onAdFailed " + arg0);
				finish();
			}
		}, adPlaceId);
	}
}
