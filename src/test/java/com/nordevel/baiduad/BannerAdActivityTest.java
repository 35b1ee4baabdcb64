/*
 * Checks the layout that BannerAdActivity builds in onCreate and the static calls that work on it.
 * Each test first clears the static layout and web view left behind by the previous test, then
 * runs a new activity through create, start and resume. Calls the engine makes go through
 * EkbaiduadTest.onEngineThread, so the work they post to the UI thread has finished before the
 * asserts run.
 */
package com.nordevel.baiduad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The banner host activity and its static calls, started as Unity starts them. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdActivityTest {
	private BannerAdActivity activity;

	@Before
	public void launch() throws Exception {
		// Static fields outlive a test in the same sandbox, so without this reset onCreate would
		// not start from an empty layout. The field is found by its name, so renaming it breaks
		// this line.
		EkbaiduadTest.resetStatic(BannerAdActivity.class, "layout");
		BannerAdActivity.mWebView = null;
		activity = Robolectric.buildActivity(BannerAdActivity.class).setup().get();
	}

	@Test
	public void hostsUnityViewAndBottomBannerSized20to3OnShortSide() {
		// onCreate sets self, and creating the player sets UnityPlayer.currentActivity.
		assertSame(activity, BannerAdActivity.self);
		assertSame(activity, UnityPlayer.currentActivity);
		RelativeLayout layout = BannerAdActivity.adlayout;
		assertTrue(layout.getChildAt(0) instanceof UnityPlayer);
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Taking the short side makes the banner size the same in portrait and landscape.
		int width = Math.min(dm.widthPixels, dm.heightPixels);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(width, params.width);
		// The height uses integer arithmetic: a short side of 480 gives 72, and 481 also gives 72,
		// since 1443 / 20 is truncated.
		assertEquals(width * 3 / 20, params.height);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(width, BannerAdActivity.mWidth);
		assertEquals(width * 3 / 20, BannerAdActivity.mHeight);
		// AdView reports onAdShow with its placeId when it is attached to a window, so this line
		// proves that the banner made in onCreate reached the screen.
		assertTrue(EkbaiduadTest.logged("onAdShow {\"placeId\":\"2015351\"}"));
	}

	@Test
	public void showViewPutsWebViewOverGameThenMovesAndHidesIt() {
		BannerAdActivity.showView();
		assertEquals(View.VISIBLE, BannerAdActivity.mWebView.getVisibility());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The web view's parent's parent is the content frame, so showView wraps the view in a
		// container of its own and adds that container to the content.
		assertSame(content, BannerAdActivity.mWebView.getParent().getParent());

		// The arguments are left, top, right, bottom, and they go straight into the FrameLayout
		// margins.
		BannerAdActivity.SetMargins(10, 20, 30, 40);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) BannerAdActivity.mWebView.getLayoutParams();
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.topMargin);
		assertEquals(30, params.rightMargin);
		assertEquals(40, params.bottomMargin);

		BannerAdActivity.SetVisibility(false);
		assertEquals(View.GONE, BannerAdActivity.mWebView.getVisibility());
	}

	@Test
	public void showADAddsBannerForItsPlacementAtTheBottom() throws Exception {
		ShadowLog.clear();
		// A new banner is child 2, after the player and the banner added in onCreate, and it
		// reuses the size worked out in onCreate.
		EkbaiduadTest.onEngineThread(() -> BannerAdActivity.showAD("777"));
		assertEquals(3, BannerAdActivity.adlayout.getChildCount());
		assertSame(BannerAdActivity.bannerAd, BannerAdActivity.adlayout.getChildAt(2));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) BannerAdActivity.bannerAd.getLayoutParams();
		assertEquals(BannerAdActivity.mWidth, params.width);
		assertEquals(BannerAdActivity.mHeight, params.height);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertTrue(EkbaiduadTest.logged("onAdShow {\"placeId\":\"777\"}"));
	}

	@Test
	public void exitActivityClearsLayoutAndFinishes() throws Exception {
		// Every child is removed, the Unity player included, before the activity finishes.
		EkbaiduadTest.onEngineThread(() -> BannerAdActivity.exitActivity());
		assertEquals(0, BannerAdActivity.adlayout.getChildCount());
		assertTrue(activity.isFinishing());
	}
}
