/*
 * A LinearLayout inflated with layout attributes, plus a saved-state type whose Parcel constructor
 * passes the parcel to BaseSavedState.
 */
package com.mivorio.dev605377.app616130;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel that slides out of a screen; SlidingPanelHideListener hides it when its animation ends.
 */
public class SlidingPanel extends LinearLayout {

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	static class SavedState extends BaseSavedState {

		public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();

		private SavedState(Parcel source) {
			super(source);
		}

		/**
		 * Gives code outside this class a package-visible path to the private constructor; the
		 * byte is never read.
		 */
		SavedState(Parcel source, byte ignored) {
			this(source);
		}
	}
}
