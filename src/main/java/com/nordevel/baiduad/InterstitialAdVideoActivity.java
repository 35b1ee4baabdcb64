/*
 * Works through two static fields in Ekbaiduad: videoAd, which a create method builds and starts
 * loading, and activity, which onCreate sets. When the activity starts, it shows the ad at once if
 * it is ready; otherwise it reloads, and the listener's onAdReady shows the ad into the running
 * activity. Dismissal or failure finishes the activity and clears the static, so a create method
 * must run before onCreate or isReady.
 */
package com.nordevel.baiduad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.unity3d.player.UnityPlayer;

/**
 * Shows the video interstitial that createQianTiePianAd (pre-roll) or createZanTingYeAd (pause
 * page) left in Ekbaiduad.videoAd, and finishes when it is dismissed or fails.
 */
public class InterstitialAdVideoActivity extends Activity {
	/**
	 * createAd reads this on every call, so it must hold the placement before either create method
	 * runs.
	 */
	public static String adPlaceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ekbaiduad.activity lets the static listener callbacks reach this activity.
		Ekbaiduad.activity = this;
		if (Ekbaiduad.videoAd.isAdReady()) {
			Ekbaiduad.videoAd.showAd(this);
		} else {
			// The load completes through the listener, and onAdReady shows the ad because activity
			// was set just above.
			Ekbaiduad.videoAd.loadAd();
		}
	}

	public static void createQianTiePianAd() {
		createAd(InterstitialAd.VideoKind.PRE_ROLL);
	}

	public static void createZanTingYeAd() {
		createAd(InterstitialAd.VideoKind.PAUSE_PAGE);
	}

	private static void createAd(InterstitialAd.VideoKind kind) {
		// Each call replaces the previous ad, together with the listener registered on it.
		Ekbaiduad.videoAd = new InterstitialAd(UnityPlayer.currentActivity, kind, adPlaceId);
		Ekbaiduad.videoAd.setListener(new InterstitialAdListener() {
			public void onAdReady() {
				Log.i("InterstitialAdVideo", "onAdReady");
				// An ad loaded while the activity runs is shown there.
				if (Ekbaiduad.activity != null) {
					Ekbaiduad.videoAd.showAd(Ekbaiduad.activity);
				}
			}

			public void onAdPresent() {
				Log.i("InterstitialAdVideo", "onAdPresent");
			}

			public void onAdClick(InterstitialAd arg0) {
				Log.i("InterstitialAdVideo", "onAdClick");
			}

			public void onAdDismissed() {
				Log.i("InterstitialAdVideo", "onAdDismissed");
				exitActivity();
			}

			public void onAdFailed(String arg0) {
				Log.i("InterstitialAdVideo", "onAdFailed " + arg0);
				exitActivity();
			}
		});
		// Loading starts right away, so the ad can be ready before the activity opens. With no
		// activity running, onAdReady does nothing and the ad waits until onCreate shows it.
		Ekbaiduad.videoAd.loadAd();
	}

	public static boolean isReady() {
		// Needs a create method to have made the ad first; videoAd is null otherwise.
		return Ekbaiduad.videoAd.isAdReady();
	}

	/**
	 * Clearing the static after finish stops a later onAdReady from showing an ad into the
	 * finished activity, and makes a second call do nothing.
	 */
	private static void exitActivity() {
		if (Ekbaiduad.activity != null) {
			Ekbaiduad.activity.finish();
			Ekbaiduad.activity = null;
		}
	}
}
