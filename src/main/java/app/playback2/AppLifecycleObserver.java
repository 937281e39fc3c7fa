/*
 * Lifecycle observer that mirrors foreground and background into app state. onResume marks the
 * activity status ACTIVE and starts the stream cache's refresh. onPause marks it INACTIVE,
 * detaches the cache's change callback from the track stream and cancels the refresh job. Both
 * injected fields must be set before the first resume or pause, or the callbacks throw
 * UninitializedPropertyAccessException; the other lifecycle callbacks do nothing.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;
import app.playlist.cache.StreamCache;
import kotlinx.coroutines.Job;
import app.lifecycle.AppLifecycleState;
import usecases.SetAppActivityStatusUseCase;
import app.vote.FunctionAdapter;

public final class AppLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * Filled after construction by AppComponentProvider from the application component, together
     * with the use case below.
     */
    public StreamCache channelTrackManager;
    public SetAppActivityStatusUseCase setAppActivityStatusUseCase;

    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
        SetAppActivityStatusUseCase setAppActivityStatusUseCase = this.setAppActivityStatusUseCase;
        StreamCache streamCache = null;
        if (setAppActivityStatusUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setAppActivityStatusUseCase");
            throw null;
        }
        // The status goes to INACTIVE before the cache is touched, so the state change is
        // published even if the cache steps below throw.
        setAppActivityStatusUseCase.statusManager.state.setValue(AppLifecycleState.INACTIVE);
        StreamCache streamCache2 = this.channelTrackManager;
        if (streamCache2 != null) {
            streamCache = streamCache2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelCurrentTrackManager");
            throw null;
        }
        streamCache.streamStatusApi.trackStream.remove(new FunctionAdapter(2, streamCache.changeCallback));
        // Cancels any running refresh and clears the reference, so the next onResume's
        // scheduleRefresh starts with no job held; a null job means there is nothing to cancel.
        Job job = streamCache.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        streamCache.refreshJob = null;
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        SetAppActivityStatusUseCase setAppActivityStatusUseCase = this.setAppActivityStatusUseCase;
        StreamCache streamCache = null;
        if (setAppActivityStatusUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setAppActivityStatusUseCase");
            throw null;
        }
        setAppActivityStatusUseCase.statusManager.state.setValue(AppLifecycleState.ACTIVE);
        StreamCache streamCache2 = this.channelTrackManager;
        if (streamCache2 != null) {
            streamCache = streamCache2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channelCurrentTrackManager");
            throw null;
        }
        // Restarts the refresh that onPause cancelled.
        streamCache.scheduleRefresh();
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
    }
}
