// Stand-in for android.support.v4.media.MediaMetadataCompat (AndroidX media ships it only as an
// AAR from Google's repository): the metadata of the playing item, kept in a Bundle by the
// platform's metadata keys.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaMetadataCompat implements Parcelable {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";
    public static final String METADATA_KEY_ARTIST = "android.media.metadata.ARTIST";
    public static final String METADATA_KEY_ALBUM = "android.media.metadata.ALBUM";
    public static final String METADATA_KEY_ART = "android.media.metadata.ART";
    public static final String METADATA_KEY_DISPLAY_TITLE = "android.media.metadata.DISPLAY_TITLE";
    public static final String METADATA_KEY_DISPLAY_SUBTITLE = "android.media.metadata.DISPLAY_SUBTITLE";
    public static final String METADATA_KEY_DISPLAY_DESCRIPTION = "android.media.metadata.DISPLAY_DESCRIPTION";
    public static final String METADATA_KEY_DISPLAY_ICON = "android.media.metadata.DISPLAY_ICON";
    public static final String METADATA_KEY_DISPLAY_ICON_URI = "android.media.metadata.DISPLAY_ICON_URI";
    public static final String METADATA_KEY_MEDIA_ID = "android.media.metadata.MEDIA_ID";
    public static final String METADATA_KEY_MEDIA_URI = "android.media.metadata.MEDIA_URI";

    final Bundle mBundle;
    /** The framework metadata this copy was read from, if any (the callers' name for it). */
    public MediaMetadata b;
    private MediaDescriptionCompat mDescription;

    MediaMetadataCompat(Bundle bundle) {
        mBundle = new Bundle(bundle);
    }

    public MediaMetadataCompat(Parcel in) {
        mBundle = in.readBundle(MediaMetadataCompat.class.getClassLoader());
    }

    public boolean containsKey(String key) {
        return mBundle.containsKey(key);
    }

    public CharSequence getText(String key) {
        return mBundle.getCharSequence(key);
    }

    public String getString(String key) {
        CharSequence text = mBundle.getCharSequence(key);
        return text != null ? text.toString() : null;
    }

    public long getLong(String key) {
        return mBundle.getLong(key, 0);
    }

    public Bitmap getBitmap(String key) {
        try {
            return mBundle.getParcelable(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public RatingCompat getRating(String key) {
        return null;
    }

    public Bundle getBundle() {
        return new Bundle(mBundle);
    }

    public int size() {
        return mBundle.size();
    }

    public java.util.Set<String> keySet() {
        return mBundle.keySet();
    }

    public MediaDescriptionCompat getDescription() {
        if (mDescription != null) {
            return mDescription;
        }
        String mediaId = getString(METADATA_KEY_MEDIA_ID);
        CharSequence[] text = new CharSequence[3];
        CharSequence displayText = getText(METADATA_KEY_DISPLAY_TITLE);
        if (displayText != null && displayText.length() > 0) {
            text[0] = displayText;
            text[1] = getText(METADATA_KEY_DISPLAY_SUBTITLE);
            text[2] = getText(METADATA_KEY_DISPLAY_DESCRIPTION);
        } else {
            // Only title, artist and album are tried here; the library goes on through album
            // artist, writer, author and composer, so a line it would fill can stay null here.
            String[] keys = {METADATA_KEY_TITLE, METADATA_KEY_ARTIST, METADATA_KEY_ALBUM};
            int textIndex = 0;
            for (int keyIndex = 0; textIndex < text.length && keyIndex < keys.length; keyIndex++) {
                CharSequence next = getText(keys[keyIndex]);
                if (next != null && next.length() > 0) {
                    text[textIndex++] = next;
                }
            }
        }
        // Falls back only to the art key; the library also tries the album art key.
        Bitmap icon = getBitmap(METADATA_KEY_DISPLAY_ICON);
        if (icon == null) {
            icon = getBitmap(METADATA_KEY_ART);
        }
        // Only the display icon URI is read, and an empty string still becomes a Uri; the library
        // skips empty values, falls back to the art and album art URIs, and skips an empty media
        // URI too.
        String iconUri = getString(METADATA_KEY_DISPLAY_ICON_URI);
        String mediaUri = getString(METADATA_KEY_MEDIA_URI);
        mDescription = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(text[0]).setSubtitle(text[1])
                .setDescription(text[2]).setIconBitmap(icon).setIconUri(iconUri != null ? Uri.parse(iconUri) : null)
                .setMediaUri(mediaUri != null ? Uri.parse(mediaUri) : null).build();
        return mDescription;
    }

    public MediaMetadata getMediaMetadata() {
        // A new framework object is built on every call; the library keeps the first one it
        // builds.
        Parcel p = Parcel.obtain();
        try {
            p.writeBundle(mBundle);
            p.setDataPosition(0);
            return MediaMetadata.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(mBundle);
    }

    public static final Creator<MediaMetadataCompat> CREATOR = new Creator<MediaMetadataCompat>() {
        @Override
        public MediaMetadataCompat createFromParcel(Parcel in) {
            return new MediaMetadataCompat(in);
        }

        @Override
        public MediaMetadataCompat[] newArray(int size) {
            return new MediaMetadataCompat[size];
        }
    };

    public static final class Builder {
        private final Bundle mBundle;

        public Builder() {
            mBundle = new Bundle();
        }

        public Builder(MediaMetadataCompat source) {
            mBundle = new Bundle(source.mBundle);
        }

        /**
         * None of the put methods check the key's type, whereas the library throws
         * IllegalArgumentException when a known key gets a value of the wrong kind.
         */
        public Builder putText(String key, CharSequence value) {
            mBundle.putCharSequence(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            mBundle.putCharSequence(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            mBundle.putLong(key, value);
            return this;
        }

        public Builder putBitmap(String key, Bitmap value) {
            mBundle.putParcelable(key, value);
            return this;
        }

        /** The name the callers use for putBitmap. */
        public Builder b(String key, Bitmap value) {
            return putBitmap(key, value);
        }

        public MediaMetadataCompat build() {
            return new MediaMetadataCompat(mBundle);
        }

        /** The name the callers use for build. */
        public MediaMetadataCompat a() {
            return build();
        }
    }
}
