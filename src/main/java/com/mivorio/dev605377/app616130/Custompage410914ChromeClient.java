/*
 * Chrome client for one page that answers every geolocation prompt from the page's
 * geolocationEnabled flag, without asking the user.
 */
package com.mivorio.dev605377.app616130;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class Custompage410914ChromeClient extends WebChromeClient {

	final Custompage410914 page;

	private Custompage410914ChromeClient(Custompage410914 page) {
		this.page = page;
	}

	Custompage410914ChromeClient(Custompage410914 page, byte ignored) {
		this(page);
	}

	/**
	 * Answers with the page's flag and doesn't retain the answer.
	 */
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// The flag is read at prompt time, so a change to it applies from the next prompt on.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
