// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.metadata.flac;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.Metadata;

/** A Vorbis comment: a key and its value. */
public final class VorbisComment implements Metadata.Entry, Parcelable {
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public String toString() {
        return "VC: " + key + "=" + value;
    }

    public static final Creator<VorbisComment> CREATOR = new Creator<VorbisComment>() {
        @Override
        public VorbisComment createFromParcel(Parcel in) {
            return new VorbisComment(in);
        }

        @Override
        public VorbisComment[] newArray(int size) {
            return new VorbisComment[size];
        }
    };
}
