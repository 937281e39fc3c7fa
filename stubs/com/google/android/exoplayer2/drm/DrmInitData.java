// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.UUID;

/** DRM data of a stream, as it travels in a parcel. */
public final class DrmInitData implements Parcelable {
    public static final class SchemeData implements Parcelable {
        public final UUID uuid;
        public final String licenseServerUrl;
        public final String mimeType;
        public final byte[] data;

        SchemeData(Parcel in) {
            uuid = new UUID(in.readLong(), in.readLong());
            licenseServerUrl = in.readString();
            mimeType = in.readString();
            data = in.createByteArray();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(licenseServerUrl);
            dest.writeString(mimeType);
            dest.writeByteArray(data);
        }

        public static final Creator<SchemeData> CREATOR = new Creator<SchemeData>() {
            @Override
            public SchemeData createFromParcel(Parcel in) {
                return new SchemeData(in);
            }

            @Override
            public SchemeData[] newArray(int size) {
                return new SchemeData[size];
            }
        };
    }

    public final String schemeType;
    public final int schemeDataCount;
    private final SchemeData[] schemeDatas;

    public DrmInitData(Parcel in) {
        schemeType = in.readString();
        schemeDatas = in.createTypedArray(SchemeData.CREATOR);
        schemeDataCount = schemeDatas.length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        dest.writeTypedArray(schemeDatas, 0);
    }

    public static final Creator<DrmInitData> CREATOR = new Creator<DrmInitData>() {
        @Override
        public DrmInitData createFromParcel(Parcel in) {
            return new DrmInitData(in);
        }

        @Override
        public DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };
}
