/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates arrays
 * typed as SavedState for the framework.
 */
package com.mivorio.dev605377.app616130;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelSavedStateCreator implements Parcelable.Creator
{
    public Object createFromParcel(final Parcel source)
    {
        return new SlidingPanel.SavedState(source, (byte) 0);
    }

    public Object[] newArray(final int size)
    {
        return new SlidingPanel.SavedState[size];
    }
}
