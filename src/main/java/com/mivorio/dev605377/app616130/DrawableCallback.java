/*
 * Receives icons from IconLoader, called from runnables posted to its handler.
 */
package com.mivorio.dev605377.app616130;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	
	public void onDrawableLoaded(final Drawable drawable);
}
