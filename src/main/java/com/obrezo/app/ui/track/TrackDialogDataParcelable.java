/*
 * Bundles a track, an optional image URL and the context data that TrackDialog reads from its
 * navigation arguments, and carries them through a Parcel. track and contextData are enforced
 * non-null, while imageUrl may be null. writeToParcel and Creator must keep the same order: track,
 * image URL, context data.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackDialogDataParcelable implements Parcelable {
  public final TrackParcelable track;
  public final String imageUrl;
  public final TrackDialogContextData contextData;
  public static final Parcelable.Creator<TrackDialogDataParcelable> CREATOR = new Creator();

  public TrackDialogDataParcelable(TrackParcelable track, String imageUrl, TrackDialogContextData contextData) {
    Intrinsics.checkNotNullParameter(track, "track");
    Intrinsics.checkNotNullParameter(contextData, "contextData");
    this.track = track;
    this.imageUrl = imageUrl;
    this.contextData = contextData;
  }

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TrackDialogDataParcelable)) return false;
    if (!Intrinsics.areEqual(this.track, ((TrackDialogDataParcelable)o).track)) return false;
    if (!Intrinsics.areEqual(this.imageUrl, ((TrackDialogDataParcelable)o).imageUrl)) return false;
    return (Intrinsics.areEqual(this.contextData, ((TrackDialogDataParcelable)o).contextData));
  }

  public final int hashCode() {
    int result = track.hashCode();
    result = result * 31 + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result * 31 + contextData.hashCode();
  }

  public final String toString() {
    return "TrackDialogDataParcelable(track=" + track + ", imageUrl=" + imageUrl + ", contextData=" + contextData + ')';
  }

  public final void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // writeParcelable records the concrete class, so readParcelable can restore whichever context
    // data variant was written.
    out.writeParcelable(track, flags);
    out.writeString(imageUrl);
    out.writeParcelable(contextData, flags);
  }

  public static final class Creator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads with this class's loader. If a nested read yields a null track or context, the
      // constructor's non-null check throws.
      return new TrackDialogDataParcelable(
        (TrackParcelable) parcel.readParcelable(TrackDialogDataParcelable.class.getClassLoader()),
        parcel.readString(),
        (TrackDialogContextData) parcel.readParcelable(TrackDialogDataParcelable.class.getClassLoader()));
    }
    public final Object[] newArray(int i) {
      return new TrackDialogDataParcelable[i];
    }
  }
}
