/*
 * Reads a ShowContextData back from a Parcel and creates typed arrays of it.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShowContextDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel is handed straight to ShowEpisodeParcelable's creator with no presence flag
        // before it, so the episode is read unconditionally.
        return new TrackDialogContextData.ShowContextData(ShowEpisodeParcelable.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrackDialogContextData.ShowContextData[i];
    }
}
