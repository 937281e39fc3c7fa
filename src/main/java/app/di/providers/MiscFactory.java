/*
 * Builds one of three objects that take no dependencies: kind 0 gives a PlaybackStateTracker, kind
 * 1 a ProgressHandlerHolder, and any other kind an empty ConcatenatingMediaSource.
 */
package app.di.providers;

import android.os.Handler;
import ads.PlaybackStateTracker;
import javax.inject.Provider;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import app.playback.ProgressHandlerHolder;
import app.playlist.ui.AppHelpers;

public final class MiscFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final AppHelpers module;

    public MiscFactory(AppHelpers module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PlaybackStateTracker();
            case 1: {
                ProgressHandlerHolder progressHandlerHolder = new ProgressHandlerHolder();
                // The no-argument Handler binds to the calling thread's Looper, so get() for kind
                // 1 must run on a thread that has one, or the constructor throws.
                progressHandlerHolder.handler = new Handler();
                return progressHandlerHolder;
            }
            default:
                return new ConcatenatingMediaSource();
        }
    }
}
