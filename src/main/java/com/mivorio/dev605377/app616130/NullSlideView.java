/*
 * SlideInBanner that never shows anything: show returns false without inflating, and the hooks
 * report disabled, layout 0 and a failed preparation.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullSlideView extends SlideInBanner {

	@Override
	@SuppressWarnings("unused")
	public final boolean show(final Activity context, final ViewGroup parent, final SlideDirection direction) {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	protected final boolean prepareView(Activity context, View view) {
		return false;
	}
}
