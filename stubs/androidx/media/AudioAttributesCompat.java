// Stand-in for androidx.media.AudioAttributesCompat (AndroidX media ships it only as an AAR from
// Google's repository): audio attributes held through an implementation the caller sets.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesCompat {
    public static final int CONTENT_TYPE_UNKNOWN = AudioAttributes.CONTENT_TYPE_UNKNOWN;
    public static final int CONTENT_TYPE_MUSIC = AudioAttributes.CONTENT_TYPE_MUSIC;
    public static final int USAGE_UNKNOWN = AudioAttributes.USAGE_UNKNOWN;
    public static final int USAGE_MEDIA = AudioAttributes.USAGE_MEDIA;

    public AudioAttributesImpl mImpl;

    /** The shape the callers use: an empty wrapper whose implementation they set. */
    public AudioAttributesCompat(int unused) {
    }

    public Object unwrap() {
        return mImpl != null ? mImpl.getAudioAttributes() : null;
    }

    public int getContentType() {
        return mImpl.getContentType();
    }

    public int getUsage() {
        return mImpl.getUsage();
    }

    public int getFlags() {
        return mImpl.getFlags();
    }

    public int getLegacyStreamType() {
        return mImpl.getLegacyStreamType();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioAttributesCompat && java.util.Objects.equals(mImpl, ((AudioAttributesCompat) o).mImpl);
    }

    @Override
    public int hashCode() {
        return mImpl == null ? 0 : mImpl.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(mImpl);
    }
}
