/*
 * Hands each download the page's WebView starts to another app as a view intent with the URL and
 * its MIME type, instead of downloading in the page.
 */
package com.mivorio.dev605377.app616130;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

final class Custompage410915DownloadListener implements DownloadListener {

	final Custompage410915 page;

	Custompage410915DownloadListener(Custompage410915 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		// setDataAndType is used because setData and setType each clear the other.
		intent.setDataAndType(Uri.parse(url), mimetype);
		try {
			page.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// With no matching app the download is dropped after a short notice.
			Toast.makeText(page, R.string.download_unavailable, Toast.LENGTH_SHORT).show();
		}
	}
}
