/*
 * Reads a PlaylistContextData back from a Parcel and creates typed arrays of it for the Parcelable
 * framework.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaylistContextDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Values must be read in the writer's order, the long and then two strings, although the
        // constructor takes the first string before the long.
        long readLong = parcel.readLong();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        return new TrackDialogContextData.PlaylistContextData(readString, readLong, readString2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrackDialogContextData.PlaylistContextData[i];
    }
}
