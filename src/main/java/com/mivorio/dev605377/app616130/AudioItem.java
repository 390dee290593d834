/*
 * Parcelable with no fields: writeToParcel writes nothing and describeContents reports no file
 * descriptors, so CREATOR has nothing to read back.
 */
package com.mivorio.dev605377.app616130;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of an audio screen; it carries nothing through a parcel.
 */
final class AudioItem implements Parcelable {

	public static final Parcelable.Creator CREATOR = new AudioItemCreator();

	private AudioItem() {
	}

	/**
	 * The byte argument is never read; it only gives package code a constructor distinct from the
	 * private one.
	 */
	AudioItem(byte ignored) {
		this();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
