/*
 * Pairs a parent activity with the intent it should start, so the launch can run at once or wait
 * until an interstitial is done.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the parent when run.
 */
final class LaunchRequest implements Runnable {

	final Activity parent;
	final Intent intent;

	LaunchRequest(final Activity parent, final Intent intent) {
		this.parent = parent;
		this.intent = intent;
	}

	@Override
	public final void run() {
		parent.startActivity(intent);
	}
}
