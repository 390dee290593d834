/*
 * Connects the page's WebView to its progress indicator and its URL routing: page start and finish
 * set showProgress and show or hide the refresh progress, and navigation to any scheme outside the
 * matched list is handed to other apps.
 */
package com.mivorio.dev605377.app616130;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class Custompage410916WebViewClient extends WebViewClient {

	final Custompage410916 page;

	private Custompage410916WebViewClient(Custompage410916 page) {
		this.page = page;
	}

	Custompage410916WebViewClient(Custompage410916 page, byte ignored) {
		this(page);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// showProgress is set before the indicator call, so the flag and the indicator change
		// together.
		page.showProgress = true;
		page.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		page.showProgress = false;
		page.hideRefreshProgress();
	}

	/**
	 * Schemes a WebView can't load (mailto:, tel:, market: and the like) go to the system, and the
	 * page stays as it is when no app takes them.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.matches("(?is)(https?|file|about|data|javascript):.*")) {
			return false;
		}
		try {
			page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
		}
		// True tells the WebView not to load the URL, whether or not an app took it.
		return true;
	}
}
