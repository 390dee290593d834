/*
 * Checks that an AudioItem and a SlidingPanel saved state can both be read back from one parcel,
 * and that the hide listener makes the panel GONE.
 */
package com.mivorio.dev605377.app616130;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.View;
import android.view.animation.AlphaAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenPartsTest {

	@Test
	public void partsOfOtherScreensComeBackFromParcelsAndThePanelHides() {
		final Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(new AudioItem((byte) 0), 0);
		// BaseSavedState's parcel constructor reads this null parcelable back as the super state
		// of the panel's saved state.
		parcel.writeParcelable(null, 0);
		// Rewinds so reading starts at the AudioItem.
		parcel.setDataPosition(0);
		assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
		assertTrue(SlidingPanel.SavedState.CREATOR.createFromParcel(parcel) instanceof SlidingPanel.SavedState);
		parcel.recycle();

		final SlidingPanel panel = new SlidingPanel(RuntimeEnvironment.getApplication(), null);
		new SlidingPanelHideListener(panel).onAnimationEnd(new AlphaAnimation(1, 0));
		assertEquals(View.GONE, panel.getVisibility());
	}
}
