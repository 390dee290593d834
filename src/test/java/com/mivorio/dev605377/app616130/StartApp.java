/*
 * Starts the launcher screen under Robolectric and prints the app name, the number of page cells
 * and whether each cell got its icon; it asserts nothing.
 */
package com.mivorio.dev605377.app616130;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the phone would, under Robolectric, and prints what the launcher screen
 * shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		// Waits for the icon loader's thread, then runs what it posted to the main looper, so the
		// icons are set before the grid is read.
		dashboard.iconLoader.thread.join();
		shadowOf(Looper.getMainLooper()).idle();

		final GridView grid = (GridView) dashboard.findViewById(R.id.grid);
		System.out.println(dashboard.getString(R.string.app_name) + ": " + grid.getChildCount() + " pages");
		for (int i = 0; i < grid.getChildCount(); i++) {
			final View cell = grid.getChildAt(i);
			final CharSequence title = ((TextView) cell.findViewById(R.id.title)).getText();
			// A cell whose icon never arrived prints "not set" rather than failing the run.
			final boolean iconSet = ((ImageView) cell.findViewById(R.id.icon)).getDrawable() != null;
			System.out.println("  " + title + " - icon " + (iconSet ? "set" : "not set"));
		}
	}
}
