/*
 * Drives the static Ekbaiduad bridge the way game scripts call it, with BannerAdActivity as the
 * host that sets UnityPlayer.currentActivity. Before each test, the bridge's static state and the
 * log are cleared. Ads load by posting to the main looper, so a test has to idle the looper before
 * readiness turns true. Started activities are taken from the host's shadow and built from their
 * intents, and the placeholders' texts and buttons are found by text.
 */
package com.nordevel.baiduad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** The static bridge that game scripts call, with BannerAdActivity as Unity's activity. */
@RunWith(RobolectricTestRunner.class)
public class EkbaiduadTest {
	private BannerAdActivity host;

	/** Static state outlives a test in Robolectric's sandbox; each test starts the bridge anew. */
	static void resetStatic(Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}

	/**
	 * Matches the whole message exactly, under any tag, against every entry since the last
	 * ShadowLog.clear.
	 */
	static boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * TextView matches when its text contains the search text, ignoring case, so the first match
	 * in traversal order is returned; null when nothing matches.
	 */
	static View find(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : found.get(0);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Calls the bridge from a thread of its own, as the engine does, then lets the UI thread run. */
	static void onEngineThread(Runnable call) throws Exception {
		// join waits for the call to end, and idle then runs whatever it posted to the UI thread,
		// so the asserts see the finished work.
		Thread engine = new Thread(call);
		engine.start();
		engine.join();
		idle();
	}

	private <T extends Activity> T startedActivity(Class<T> type) {
		// Each call consumes one started intent, so calling it twice checks two separate starts in
		// order.
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Before
	public void launchHost() throws Exception {
		// The layout is reset by reflection, the other fields directly. Clearing the log lets
		// logged see only this test's lines.
		resetStatic(Ekbaiduad.class, "layout");
		Ekbaiduad.mAdView = null;
		Ekbaiduad.interAd = null;
		ShadowLog.clear();
		host = Robolectric.buildActivity(BannerAdActivity.class).setup().get();
	}

	@Test
	public void initBaiduSDKStartsSdkOnCurrentActivity() {
		// The SDK is started on UnityPlayer.currentActivity, which is the host built in
		// launchHost.
		Ekbaiduad.initBaiduSDK();
		assertSame(host.getApplicationContext(), BaiduManager.context);
	}

	@Test
	public void bannerIsPlacedFromScreenBottomShownAndHidden() {
		Ekbaiduad.showBannerActivity("2015");
		View banner = Ekbaiduad.mAdView;
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertSame(host.findViewById(android.R.id.content), banner.getParent().getParent());
		assertTrue(logged("onAdShow {\"placeId\":\"2015\"}"));

		// The bridge measures the top margin up from the screen's bottom: on an 800-pixel-high
		// display, 150 gives a top margin of 650. Left and right pass through unchanged.
		Ekbaiduad.SetMargins(10, 150, 20, 0);
		DisplayMetrics dm = host.getResources().getDisplayMetrics();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(dm.heightPixels - 150, params.topMargin);
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.rightMargin);

		Ekbaiduad.hiddenBannerActivity();
		assertEquals(View.GONE, banner.getVisibility());
		Ekbaiduad.SetVisibility(true);
		assertEquals(View.VISIBLE, banner.getVisibility());

		// A second call with any id reuses the existing banner, so there is only ever one.
		Ekbaiduad.showBannerActivity("other");
		assertSame(banner, Ekbaiduad.mAdView);
	}

	@Test
	public void showBannerActivity2AddsHiddenWebViewOnlyWhileNoBannerExists() {
		Ekbaiduad.showBannerActivity2("2015");
		ViewGroup content = host.findViewById(android.R.id.content);
		// The overlay is the content's last child, and it starts with a hidden WebView.
		ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		assertTrue(overlay.getChildAt(0) instanceof WebView);
		assertEquals(View.GONE, overlay.getChildAt(0).getVisibility());

		Ekbaiduad.showBannerActivity("2015");
		Ekbaiduad.showBannerActivity2("2015");
		// The banner joins the same overlay, and the repeat call adds no second WebView, so the
		// count is 2.
		assertEquals(2, overlay.getChildCount());
	}

	@Test
	public void splashAdShowsForItsIdAndGoesWhenSkippedOrFailed() {
		Ekbaiduad.showSplashActivity("splash1");
		RSplashActivity splash = startedActivity(RSplashActivity.class);
		View root = splash.getWindow().getDecorView();
		assertTrue(find(root, "Splash ad splash1") != null);
		assertFalse(splash.isFinishing());
		find(root, "Skip").performClick();
		assertTrue(splash.isFinishing());

		// An empty placement id fails at once, so the splash activity is already finishing after
		// setup.
		Ekbaiduad.showSplashActivity("");
		assertTrue(startedActivity(RSplashActivity.class).isFinishing());
	}

	@Test
	public void interstitialLoadsShowsTellsUnityAndReloads() {
		Ekbaiduad.initInterstitialActivity("inter1");
		// Not ready until idle runs the load that initInterstitialActivity posted.
		assertFalse(Ekbaiduad.isReadyForInterstitial());
		idle();
		assertTrue(Ekbaiduad.isReadyForInterstitial());

		Ekbaiduad.showInterstitialActivity();
		InterstitialAdActivity shown = startedActivity(InterstitialAdActivity.class);
		InterstitialAd first = Ekbaiduad.interAd;
		find(shown.getWindow().getDecorView(), "Close").performClick();
		// Closing sends the result to the game object MapCreator through UnitySendMessage, with
		// the argument baidu.
		assertTrue(logged("MapCreator.receiverInterstitial(baidu)"));
		assertTrue(shown.isFinishing());
		// A dismissed ad is replaced by a new one that loads again, so a second show needs no new
		// init.
		assertNotSame(first, Ekbaiduad.interAd);
		idle();
		assertTrue(Ekbaiduad.isReadyForInterstitial());
	}

	@Test
	public void interstitialOpenedBeforeReadyShowsOnLoadAndFailsWithoutActivity() {
		Ekbaiduad.initInterstitialActivity("inter1");
		idle();
		Ekbaiduad.showInterstitialActivity();
		ActivityController<InterstitialAdActivity> shown = Robolectric.buildActivity(InterstitialAdActivity.class,
				shadowOf(host).getNextStartedActivity()).setup();
		// The recreated instance starts with no ready ad, since the first show used it up. After
		// idle, the reloaded ad appears in that instance.
		shown.recreate();
		idle();
		assertTrue(find(shown.get().getWindow().getDecorView(), "Interstitial ad inter1") != null);

		// With no activity to show into, a failed load only logs. runOneTask runs just the posted
		// load.
		InterstitialAdActivity.self = null;
		Ekbaiduad.initInterstitialActivity("");
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(logged("onAdFailed"));
	}

	@Test
	public void interstitialShowDoesNothingBeforeInitOrBeforeReady() {
		Ekbaiduad.showInterstitialActivity();
		assertNull(shadowOf(host).getNextStartedActivity());
		Ekbaiduad.initInterstitialActivity("inter1");
		// Init has only posted the load, and the ad is not ready before idle, so this show starts
		// nothing either.
		Ekbaiduad.showInterstitialActivity();
		assertNull(shadowOf(host).getNextStartedActivity());
	}

	@Test
	public void prerollVideoLoadsShowsAndFinishesOnDismiss() {
		Ekbaiduad.initInterstitialVideoActivityForQianTiePian("video1");
		assertFalse(Ekbaiduad.isReadyForInterstitialVideo());
		idle();
		assertTrue(Ekbaiduad.isReadyForInterstitialVideo());

		Ekbaiduad.showPrerollActivity();
		InterstitialAdVideoActivity video = startedActivity(InterstitialAdVideoActivity.class);
		View root = video.getWindow().getDecorView();
		assertTrue(find(root, "Video ad PRE_ROLL video1") != null);
		find(root, "Close").performClick();
		assertTrue(video.isFinishing());
	}

	@Test
	public void pausePageVideoShowsItsKindAndFailedLoadFinishes() {
		Ekbaiduad.initInterstitialVideoActivityForZanTingYe("video2");
		idle();
		Ekbaiduad.showInterstitialVideoActivity();
		InterstitialAdVideoActivity video = startedActivity(InterstitialAdVideoActivity.class);
		assertTrue(find(video.getWindow().getDecorView(), "Video ad PAUSE_PAGE video2") != null);

		// An empty id replaces the loaded ad with one that fails, so readiness goes false and
		// showing starts nothing.
		Ekbaiduad.initInterstitialVideoActivityForZanTingYe("");
		idle();
		assertFalse(Ekbaiduad.isReadyForInterstitialVideo());
		Ekbaiduad.showInterstitialVideoActivity();
		assertNull(shadowOf(host).getNextStartedActivity());
	}

	@Test
	public void contentPageShowsAppBlockAndChannelCode() {
		// The channel is passed by its constant name, and the page shows the code that getValue
		// returns for it, 1002 here.
		Ekbaiduad.showCpuWebPage("CHANNEL_SPORT", "app1", "block1");
		CpuAdActivity page = startedActivity(CpuAdActivity.class);
		assertTrue(find(page.getWindow().getDecorView(), "Content page: app app1, block block1, channel 1002") != null);
	}

	@Test
	public void webPageOverlayLoadsUrlAndCloseButtonRemovesIt() throws Exception {
		// The overlay goes on the decor view, above the content, and its close button removes the
		// overlay and empties it.
		Ekbaiduad.handleWebViewLayout("https://example.com/");
		ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
		RelativeLayout overlay = Ekbaiduad.mRootRelativeLayout;
		assertSame(decor, overlay.getParent());
		assertEquals("https://example.com/", shadowOf(Ekbaiduad.mWebView).getLastLoadedUrl());
		Button close = (Button) find(overlay, "Close");
		assertTrue(close.getBackground() != null);
		close.performClick();
		assertNull(overlay.getParent());
		assertEquals(0, overlay.getChildCount());

		// Called from another thread after closing, it builds and attaches a new overlay.
		onEngineThread(() -> Ekbaiduad.handleWebViewLayout("https://example.com/2"));
		assertSame(decor, Ekbaiduad.mRootRelativeLayout.getParent());
	}
}
