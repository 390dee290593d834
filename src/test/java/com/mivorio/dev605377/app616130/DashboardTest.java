/*
 * Robolectric tests of the launcher grid. They cover four page cells whose icons an IconLoader
 * delivers from a worker thread through the main looper, and taps that open the matching page with
 * CLEAR_TOP. They also cover ActivityLauncher, which starts known pages at once and shows a toast
 * for unknown names.
 */
package com.mivorio.dev605377.app616130;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	/**
	 * Joins the loader's thread before idling, so anything it posted to the main looper is queued
	 * by then and idle runs it; idling first could miss those posts.
	 */
	static void deliver(IconLoader loader) throws InterruptedException {
		loader.thread.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherShowsThePagesWithTheirIcons() throws Exception {
		final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		deliver(dashboard.iconLoader);
		final GridView grid = (GridView) dashboard.findViewById(R.id.grid);
		assertEquals(4, grid.getChildCount());
		for (int i = 0; i < 4; i++) {
			assertEquals("Page " + (i + 1), ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
			assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable());
		}
	}

	@Test
	public void iconsComeFromTheCacheAndUnknownIdsGetNoCallback() throws Exception {
		final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		final IconLoader loader = dashboard.iconLoader;
		deliver(loader);
		final Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		// Seeds the cache for id 2 with a new 3x3 bitmap, so delivery of that exact bitmap shows
		// the request was answered from the cache.
		loader.cache.putDrawable(2, new BitmapDrawable(dashboard.getResources(), cached));

		final List<Drawable> delivered = new ArrayList<Drawable>();
		loader.requestIcon(2, delivered::add);
		loader.requestIcon(4, delivered::add);
		loader.requestIcon(-1, delivered::add);
		deliver(loader);
		// Of ids 2, 4 and -1, only 2 gets a callback; the other two are never called back at all,
		// not even with null.
		assertEquals(1, delivered.size());
		assertSame(cached, ((BitmapDrawable) delivered.get(0)).getBitmap());
	}

	@Test
	public void aTapOpensThePage() {
		final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		final GridView grid = (GridView) dashboard.findViewById(R.id.grid);
		// Position 1 is the second cell, so the activity started is the second page.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		final Intent started = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Custompage410915.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void launchingRunsAtOnceWhileAdsAreOffAndUnknownNamesStartNothingButSaySo() {
		final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		ActivityLauncher.launchByName(dashboard, "NoSuchPage", "Nothing");
		assertNull(shadowOf(dashboard).getNextStartedActivity());
		// The message names the class as the package name plus the given name, followed by the
		// quoted display name.
		assertEquals("Unknown class '" + dashboard.getPackageName() + ".NoSuchPage' for 'Nothing' activity.", ShadowToast.getTextOfLatestToast());

		final Intent intent = new Intent(dashboard, Custompage410916.class);
		ActivityLauncher.launch(dashboard, intent);
		// With ads off, the very intent passed in is started at once.
		assertSame(intent, shadowOf(dashboard).getNextStartedActivity());
	}
}
