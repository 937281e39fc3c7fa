// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.metadata.dvbsi;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.Metadata;

/** A DVB application information table entry: a control code and the application's URL. */
public final class AppInfoTable implements Metadata.Entry, Parcelable {
    public final int controlCode;
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(controlCode);
        dest.writeString(url);
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

    public static final Creator<AppInfoTable> CREATOR = new Creator<AppInfoTable>() {
        @Override
        public AppInfoTable createFromParcel(Parcel in) {
            return new AppInfoTable(in.readInt(), in.readString());
        }

        @Override
        public AppInfoTable[] newArray(int size) {
            return new AppInfoTable[size];
        }
    };
}
