/*
 * Robolectric tests of the share item on a page. With share apps installed, the item is visible
 * and its submenu lists them. Picking one starts an explicit ACTION_SEND to that app and moves it
 * to the top. With no share apps installed, the item is hidden.
 */
package com.mivorio.dev605377.app616130;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.SubMenu;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * Registers an activity in the shadow PackageManager with an ACTION_SEND filter for
	 * text/plain, so it appears among the apps that take the page's share intent.
	 */
	static void installShareApp(String packageName) throws Exception {
		final ComponentName app = new ComponentName(packageName, packageName + ".Share");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
		final IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
	}

	static MenuBuilder openMenu(Custompage410914 page) {
		final MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void sharingListsTheAppsAndPutsTheMostPickedFirst() throws Exception {
		installShareApp("com.example.one");
		installShareApp("com.example.two");
		final Custompage410914 page = Robolectric.buildActivity(Custompage410914.class).setup().get();
		final MenuBuilder menu = openMenu(page);
		final MenuItem share = menu.findItem(R.id.share);
		assertTrue(share.isVisible());

		// Invoking the item prepares its submenu, which fills it from the resolver.
		menu.performIdentifierAction(R.id.share, 0);
		final SubMenu apps = share.getSubMenu();
		assertEquals(2, apps.size());
		final CharSequence second = apps.getItem(1).getTitle();
		assertNotEquals(apps.getItem(0).getTitle(), second);
		// Item id 1 is the second app in the sorted list; with no history yet, that is the second
		// app registered.
		apps.performIdentifierAction(1, 0);
		final Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, started.getAction());
		assertEquals(page.getString(R.string.share_message), started.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("com.example.two", started.getComponent().getPackageName());

		menu.performIdentifierAction(R.id.share, 0);
		// The pick gave that app a count of 1, so the rebuilt submenu lists it first.
		assertEquals(second, apps.getItem(0).getTitle());

		final ShareIntentResolver resolver = ShareIntentResolver.get(page, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
		// Indexes past either end return null and record no pick.
		assertNull(resolver.chooseActivity(2));
		assertNull(resolver.chooseActivity(-1));
	}

	@Test
	public void withNoAppToShareWithTheItemIsHidden() {
		final Custompage410914 page = Robolectric.buildActivity(Custompage410914.class).setup().get();
		assertFalse(openMenu(page).findItem(R.id.share).isVisible());
	}
}
