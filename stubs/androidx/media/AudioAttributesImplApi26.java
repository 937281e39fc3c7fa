// Stand-in for androidx.media.AudioAttributesImplApi26 (AndroidX media ships it only as an AAR from
// Google's repository): the API 26 attributes, whose builder passes every usage through.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi26 extends AudioAttributesImplApi21 {
    public AudioAttributesImplApi26(AudioAttributes audioAttributes) {
        super(audioAttributes);
    }

    public static class Builder extends AudioAttributesImplApi21.Builder {
        public Builder() {
            super();
        }

        @Override
        public AudioAttributesImpl build() {
            return new AudioAttributesImplApi26(mFwkBuilder.build());
        }

        @Override
        public Builder setUsage(int usage) {
            mFwkBuilder.setUsage(usage);
            return this;
        }
    }
}
