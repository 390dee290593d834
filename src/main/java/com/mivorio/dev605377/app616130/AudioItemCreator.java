/*
 * Parcelable creator for AudioItem that reads nothing from the parcel and returns a fresh
 * AudioItem each time.
 */
package com.mivorio.dev605377.app616130;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
	
	@Override
	@SuppressWarnings("unused")
	public final Object createFromParcel(Parcel dataIn) {
		return new AudioItem((byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AudioItem[size];
	}
}
