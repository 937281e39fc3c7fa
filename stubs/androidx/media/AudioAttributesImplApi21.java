// Stand-in for androidx.media.AudioAttributesImplApi21 (AndroidX media ships it only as an AAR from
// Google's repository): audio attributes held as the framework's AudioAttributes, and the builder
// that makes them. The builder and its framework builder are open here because the player builds
// its attributes through them directly.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public AudioAttributes mAudioAttributes;
    public int mLegacyStreamType = -1;

    public AudioAttributesImplApi21(AudioAttributes audioAttributes) {
        mAudioAttributes = audioAttributes;
    }

    @Override
    public Object getAudioAttributes() {
        return mAudioAttributes;
    }

    @Override
    public int getVolumeControlStream() {
        return mAudioAttributes.getVolumeControlStream();
    }

    @Override
    public int getLegacyStreamType() {
        if (mLegacyStreamType != -1) {
            return mLegacyStreamType;
        }
        return mAudioAttributes.getVolumeControlStream();
    }

    @Override
    public int getContentType() {
        return mAudioAttributes.getContentType();
    }

    @Override
    public int getUsage() {
        return mAudioAttributes.getUsage();
    }

    @Override
    public int getFlags() {
        return mAudioAttributes.getFlags();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioAttributesImplApi21
                && mAudioAttributes.equals(((AudioAttributesImplApi21) o).mAudioAttributes);
    }

    @Override
    public int hashCode() {
        return mAudioAttributes.hashCode();
    }

    @Override
    public String toString() {
        return "AudioAttributesCompat: audioattributes=" + mAudioAttributes;
    }

    public static class Builder {
        public final AudioAttributes.Builder mFwkBuilder;

        public Builder() {
            mFwkBuilder = new AudioAttributes.Builder();
        }

        public AudioAttributesImpl build() {
            return new AudioAttributesImplApi21(mFwkBuilder.build());
        }

        public Builder setUsage(int usage) {
            // USAGE_ASSISTANT (16) came with API 26; before it the nearest usage is navigation.
            if (usage == 16) {
                usage = AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE;
            }
            mFwkBuilder.setUsage(usage);
            return this;
        }
    }
}
