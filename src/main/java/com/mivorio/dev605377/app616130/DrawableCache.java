/*
 * Int-keyed store of drawables, implemented by LruDrawableCache and read and filled by IconWorker.
 */
package com.mivorio.dev605377.app616130;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
	
	public Drawable getDrawable(final int key);
	public void putDrawable(final int key, final Drawable drawable);
	public boolean containsDrawable(final int key);
}
