// Stand-in for android.support.v4.media.MediaBrowserCompat (AndroidX media ships it only as an AAR
// from Google's repository): the items a media browser service offers.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaBrowserCompat {
    private boolean connected;

    private MediaBrowserCompat() {
    }

    /** Receives the browser's connection state; the media button receiver's callback extends it. */
    public static class ConnectionCallback {
    }

    public boolean isConnected() {
        // Nothing ever sets connected to true, so this always returns false, whereas the library
        // reports whether the browser is connected to its service.
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public static class MediaItem implements Parcelable {
        public static final int FLAG_BROWSABLE = 1;
        public static final int FLAG_PLAYABLE = 1 << 1;

        private final int mFlags;
        private final MediaDescriptionCompat mDescription;

        public MediaItem(MediaDescriptionCompat description, int flags) {
            if (description == null) {
                throw new IllegalArgumentException("description cannot be null");
            }
            if (description.getMediaId() == null || description.getMediaId().isEmpty()) {
                throw new IllegalArgumentException("description must have a non-empty media id");
            }
            mFlags = flags;
            mDescription = description;
        }

        public MediaItem(Parcel in) {
            mFlags = in.readInt();
            mDescription = MediaDescriptionCompat.CREATOR.createFromParcel(in);
        }

        public int getFlags() {
            return mFlags;
        }

        public boolean isPlayable() {
            return (mFlags & FLAG_PLAYABLE) != 0;
        }

        public MediaDescriptionCompat getDescription() {
            return mDescription;
        }

        public String getMediaId() {
            return mDescription.getMediaId();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(mFlags);
            mDescription.writeToParcel(out, flags);
        }

        @Override
        public String toString() {
            return "MediaItem{mFlags=" + mFlags + ", mDescription=" + mDescription + '}';
        }
    }
}
