/*
 * Plays the engine's part once, from start to close: it builds BannerAdActivity, calls the bridge
 * in the order a game script would, and prints the results. Because the log stream is set to
 * standard output, every log line the bridge and the SDK write appears in between. Main-looper
 * tasks run only on idle, so the readiness printed before idling differs from the readiness
 * printed after.
 */
package com.nordevel.baiduad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part and no more. It launches BannerAdActivity, calls the bridge as a
 * game script would and prints what comes back, the logs included.
 * Run with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		// Every log line from here on is also printed as it is written.
		ShadowLog.stream = System.out;
		BannerAdActivity game = Robolectric.buildActivity(BannerAdActivity.class).setup().get();
		// onCreate has already set both sizes: the short side of the display, and 3/20 of it.
		System.out.println("Unity launched BannerAdActivity, banner " + BannerAdActivity.mWidth + "x" + BannerAdActivity.mHeight);

		Ekbaiduad.initBaiduSDK();
		Ekbaiduad.showBannerActivity("2015351");
		// The bridge measures the top margin of 150 up from the screen's bottom, so the printed
		// margin is the display height minus 150.
		Ekbaiduad.SetMargins(0, 150, 0, 0);
		System.out.println("Bridge banner visible: " + (Ekbaiduad.mAdView.getVisibility() == View.VISIBLE)
				+ ", top margin " + ((FrameLayout.LayoutParams) Ekbaiduad.mAdView.getLayoutParams()).topMargin);

		Ekbaiduad.initInterstitialActivity("2403633");
		System.out.println("Interstitial ready before loading: " + Ekbaiduad.isReadyForInterstitial());
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Interstitial ready after loading: " + Ekbaiduad.isReadyForInterstitial());
		Ekbaiduad.showInterstitialActivity();
		// showInterstitialActivity only records a start intent; building the activity from that
		// intent is Unity's part, played here.
		Intent started = shadowOf(game).getNextStartedActivity();
		System.out.println("Started " + started.getComponent().getClassName());
		InterstitialAdActivity shown = Robolectric.buildActivity(InterstitialAdActivity.class, started).setup().get();
		// Close dismisses the ad, tells the game object, and finishes the activity.
		EkbaiduadTest.find(shown.getWindow().getDecorView(), "Close").performClick();
		System.out.println("Interstitial closed, activity finishing: " + shown.isFinishing());
	}
}
