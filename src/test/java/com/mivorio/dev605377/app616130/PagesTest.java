/*
 * Robolectric tests that hold for all four page activities. Each page loads its own asset page
 * into a WebView, restores its WebView history when recreated and shows load progress on the
 * refresh item. Each steps back through history before leaving and hands links and downloads it
 * cannot load to other apps. The pages also answer geolocation prompts from a flag, show the
 * startup notice once, go up to the launcher and hide their bar when their meta-data asks.
 */
package com.mivorio.dev605377.app616130;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	@SuppressWarnings("unchecked")
	static final Class<? extends Activity>[] PAGES = new Class[] { Custompage410914.class, Custompage410915.class, Custompage410916.class, Custompage410917.class };
	/**
	 * The intent extra a page reads to choose what to open; a value of "/index.html" must give the
	 * same URL as no extra at all.
	 */
	static final String EXTRA = "com.mivorio.dev605377.app616130.NAVIGATION_PAGE";

	static Activity open(Class<? extends Activity> page) {
		return Robolectric.buildActivity(page).setup().get();
	}

	static WebView webView(Activity page) {
		return (WebView) page.findViewById(R.id.webView1);
	}

	@Test
	public void eachPageLoadsItsContentOrTheGivenPage() {
		for (Class<? extends Activity> page : PAGES) {
			// Without the extra, each page loads index.html from the asset folder named after its
			// class.
			final String asset = "file:///android_asset/" + page.getSimpleName() + "/index.html";
			assertEquals(asset, shadowOf(webView(open(page))).getLastLoadedUrl());

			final Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra(EXTRA, "/index.html");
			final Activity withExtra = Robolectric.buildActivity(page, intent).setup().get();
			assertEquals(asset, shadowOf(webView(withExtra)).getLastLoadedUrl());
		}
	}

	@Test
	public void recreatedPageRestoresItsStateInsteadOfLoading() {
		final ActivityController<Custompage410915> first = Robolectric.buildActivity(Custompage410915.class).setup();
		// Adds a second entry to the WebView's history, so a restore can be told apart from a
		// fresh load of index.html.
		shadowOf(first.get().webView).pushEntryToHistory("file:///android_asset/Custompage410915/next.html");
		final Bundle state = new Bundle();
		first.saveInstanceState(state);

		final Custompage410915 again = Robolectric.buildActivity(Custompage410915.class).setup(state).get();
		// The recreated page shows next.html, so it restored the saved WebView state rather than
		// loading its start page.
		assertEquals("file:///android_asset/Custompage410915/next.html", shadowOf(again.webView).getLastLoadedUrl());

		// Each page saves its window's view state beside its own.
		for (Class<? extends Activity> page : PAGES) {
			final Bundle saved = new Bundle();
			Robolectric.buildActivity(page).setup().saveInstanceState(saved);
			// Activity.onSaveInstanceState stores the window's view state under this key; if it
			// were missing, a page's override would have skipped the super call.
			assertNotNull(saved.getBundle("android:viewHierarchyState"));
		}
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		final Custompage410914 page = Robolectric.buildActivity(Custompage410914.class).setup().get();
		shadowOf(page).clickMenuItem(R.id.refresh);
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());

		// The page starts loading before its menu exists; the menu then shows the progress.
		final WebViewClient client = shadowOf(page.webView).getWebViewClient();
		client.onPageStarted(page.webView, "https://example.com/", null);
		final MenuBuilder menu = new MenuBuilder(page);
		page.onCreateOptionsMenu(menu);
		// onCreateOptionsMenu puts an action view on the refresh item because a load is already
		// under way.
		assertNotNull(menu.findItem(R.id.refresh).getActionView());
		client.onPageFinished(page.webView, "https://example.com/");
		// Finishing the load removes the action view, and the next start below puts it back on the
		// same menu.
		assertNull(menu.findItem(R.id.refresh).getActionView());
		client.onPageStarted(page.webView, "https://example.com/", null);
		assertNotNull(menu.findItem(R.id.refresh).getActionView());
	}

	@Test
	public void backStepsThroughHistoryThenLeaves() {
		final Custompage410916 page = Robolectric.buildActivity(Custompage410916.class).setup().get();
		shadowOf(page.webView).setCanGoBack(true);
		// While history remains, back calls goBack and the page stays open.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		assertFalse(page.isFinishing());

		shadowOf(page.webView).setCanGoBack(false);
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The key-up carries FLAG_TRACKING, so Activity's default back handling treats it as a
		// completed back press and finishes the page; goBack is not called again.
		page.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	@Test
	public void linksTheWebViewCantLoadGoToTheSystem() {
		for (Class<? extends Activity> type : PAGES) {
			final Activity page = open(type);
			final WebViewClient client = shadowOf(webView(page)).getWebViewClient();
			// Web URLs return false, so the WebView loads them itself and no activity starts.
			assertFalse(client.shouldOverrideUrlLoading(webView(page), "https://example.com/"));
			assertNull(shadowOf(page).getNextStartedActivity());

			// Other schemes are claimed and sent to the system as ACTION_VIEW, with the URL as
			// data.
			assertTrue(client.shouldOverrideUrlLoading(webView(page), "mailto:someone@example.com"));
			final Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals("mailto:someone@example.com", started.getDataString());

			// With no app to take it, the page stays.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			// checkActivities(true) makes startActivity throw when nothing resolves. The call
			// still returns true and the test carries on, so the page catches that failure.
			assertTrue(client.shouldOverrideUrlLoading(webView(page), "tel:123"));
			// Switched back off so the next page in the loop starts with the default.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
			assertFalse(page.isFinishing());
		}
	}

	@Test
	public void downloadsGoToTheSystemOrAToastSaysNoAppTakesThem() {
		for (Class<? extends Activity> type : PAGES) {
			final Activity page = open(type);
			// The download's MIME type is set as the type of the ACTION_VIEW intent.
			shadowOf(webView(page)).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "", "", "application/pdf", 10);
			final Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals("application/pdf", started.getType());

			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			shadowOf(webView(page)).getDownloadListener().onDownloadStart("https://example.com/b.xyz", "", "", "application/x-none", 10);
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
			assertEquals(page.getString(R.string.download_unavailable), ShadowToast.getTextOfLatestToast());
			// Cleared so the next page's check cannot pass on this page's toast.
			ShadowToast.reset();
		}
	}

	@Test
	public void geolocationPromptIsAnsweredByThePageFlag() {
		final Custompage410917 page = Robolectric.buildActivity(Custompage410917.class).setup().get();
		final boolean[] answer = new boolean[1];
		// Records true only for a grant that is not to be retained.
		final GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = allow && !retain;
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com", callback);
		assertFalse(answer[0]);
		page.geolocationEnabled = true;
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com", callback);
		// With the flag set, the prompt is granted but not remembered.
		assertTrue(answer[0]);
	}

	@Test
	public void startupNoticeShowsOnTheFirstStartOnly() {
		open(Custompage410914.class);
		final Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		notice.dismiss();

		// Clears the record, so getLatestDialog returns null unless the second page opens a
		// dialog.
		ShadowDialog.reset();
		// A different page shows nothing, because the shown flag lives in preferences that all
		// pages share.
		open(Custompage410915.class);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void upGoesToTheLauncherScreen() {
		final Custompage410914 page = Robolectric.buildActivity(Custompage410914.class).setup().get();
		shadowOf(page).clickMenuItem(android.R.id.home);
		final Intent up = shadowOf(page).getNextStartedActivity();
		assertEquals(Dashboard.class.getName(), up.getComponent().getClassName());
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void aPageWhoseModeIsHiddenHidesItsBar() throws Exception {
		assertTrue(Robolectric.buildActivity(Custompage410916.class).setup().get().getSupportActionBar().isShowing());

		final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		final ActivityInfo info = packageManager.getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), Custompage410916.class), PackageManager.GET_META_DATA);
		info.metaData = new Bundle();
		info.metaData.putInt("actionBarMode", 1);
		// Registers actionBarMode 1 in the activity's meta-data; the next instance reads it during
		// setup and hides its bar.
		shadowOf(packageManager).addOrUpdateActivity(info);
		assertFalse(Robolectric.buildActivity(Custompage410916.class).setup().get().getSupportActionBar().isShowing());
	}
}
