// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.metadata.emsg;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.Metadata;

/** An event message of a stream (emsg). */
public final class EventMessage implements Metadata.Entry, Parcelable {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(Parcel in) {
        schemeIdUri = in.readString();
        value = in.readString();
        durationMs = in.readLong();
        id = in.readLong();
        messageData = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeIdUri);
        dest.writeString(value);
        dest.writeLong(durationMs);
        dest.writeLong(id);
        dest.writeByteArray(messageData);
    }

    @Override
    public String toString() {
        return "EMSG: scheme=" + schemeIdUri + ", id=" + id + ", durationMs=" + durationMs + ", value=" + value;
    }

    public static final Creator<EventMessage> CREATOR = new Creator<EventMessage>() {
        @Override
        public EventMessage createFromParcel(Parcel in) {
            return new EventMessage(in);
        }

        @Override
        public EventMessage[] newArray(int size) {
            return new EventMessage[size];
        }
    };
}
