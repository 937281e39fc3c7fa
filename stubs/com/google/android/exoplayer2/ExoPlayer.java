// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public interface ExoPlayer extends Player {
    /** The looper of the thread the player prepares its sources on. */
    Looper getPlaybackLooper();

    final class Builder {
        private final Context context;
        private TrackSelector trackSelector;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /** setTrackSelector under the name the shipped code calls. */
        public Builder b(TrackSelector trackSelector) {
            return setTrackSelector(trackSelector);
        }

        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException("build() may be called only once");
            }
            buildCalled = true;
            return new ExoPlayerImpl(context);
        }

        /** build() under the name the shipped code calls. */
        public ExoPlayer a() {
            return build();
        }
    }

    void setMediaSource(MediaSource mediaSource);

    /** seekTo(mediaItemIndex, positionMs) under the name and arguments the shipped code calls. */
    void l(int mediaItemIndex, int seekCommand, long positionMs, boolean isRepeatingCurrentItem);
}
