/*
 * Checks the loading splash that CUnityPlayerActivity puts over the player. The splash counts up
 * one percent per 40 ms tick and is removed at 100. The close button or onDestroy stop the count
 * early. The main looper's clock is advanced by hand, so each idleFor runs exactly the ticks that
 * fall due.
 */
package com.nordevel.baiduad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The loading splash over the Unity player. */
@RunWith(RobolectricTestRunner.class)
public class CUnityPlayerActivityTest {
	private CUnityPlayerActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(CUnityPlayerActivity.class).setup().get();
	}

	@Test
	public void splashCountsOnePercentEvery40msAndGoesAt100() {
		CircleProgress progress = activity.findViewById(R.id.progressview1);
		// The progress view sits in a container inside the CUnityPlayer, hence parent of parent.
		assertTrue(progress.getParent().getParent() instanceof CUnityPlayer);
		assertEquals(0, progress.value);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
		assertEquals(1, progress.value);
		// 40 ms gave 1, and 98 more ticks give 99. Another 40 ms then gives 100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40 * 98));
		assertEquals(99, progress.value);
		// Still attached at 99, so the splash goes only when the value reaches 100, not before.
		assertTrue(progress.isAttachedToWindow());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
		assertEquals(100, progress.value);
		assertNull(activity.findViewById(R.id.progressview1));
		// The ticker stops at 100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertEquals(100, progress.value);
	}

	@Test
	public void closeButtonOrDestroyStopsSplash() {
		CircleProgress progress = activity.findViewById(R.id.progressview1);
		// The close button removes the splash at once, without waiting for 100.
		activity.findViewById(R.id.close).performClick();
		assertNull(activity.findViewById(R.id.progressview1));
		// A second activity is destroyed right after setup, so its ticker has to stop in
		// onDestroy.
		CircleProgress destroyed = Robolectric.buildActivity(CUnityPlayerActivity.class).setup().destroy().get()
				.findViewById(R.id.progressview1);
		// Ten ticks' worth of time passes; both values stay 0, so neither stopped splash left a
		// tick pending.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(0, progress.value);
		assertEquals(0, destroyed.value);
	}
}
