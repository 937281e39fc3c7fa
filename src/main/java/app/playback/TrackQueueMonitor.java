/*
 * A CoroutineScope on Android's main thread that holds the use case and player context used to
 * load tracks when needed, along with a PlaylistEventHandler bound to this monitor. queueJob is
 * mutable and stays null until assigned.
 */
package app.playback;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import logging.Logger2;
import app.player.monitor.PlayerContextHolder;
import app.playlist.PlaylistEventHandler;
import kotlinx.coroutines.internal.ContextScope;
import app.playback4.LoadTracksIfNeededUseCase;

public final class TrackQueueMonitor implements CoroutineScope {
    public Job queueJob;
    public final LoadTracksIfNeededUseCase sessionContext;
    public final PlayerContextHolder playerHolder;
    public final ContextScope scope;
    public final Logger2 logger;
    public final PlaylistEventHandler volumeHandler;

    public TrackQueueMonitor(LoadTracksIfNeededUseCase loadTracksIfNeededUseCase, final PlayerContextHolder playerContextHolder) {
        this.sessionContext = loadTracksIfNeededUseCase;
        this.playerHolder = playerContextHolder;
        // MainScope runs coroutines launched in this scope on the main dispatcher under a
        // SupervisorJob, so a failing child does not cancel its siblings.
        this.scope = (ContextScope) CoroutineScopeKt.MainScope();
        this.logger = new Logger2("TrackQueueMonitorImpl");
        // Built last because it receives this while the constructor is still running. Every other
        // field is already set by then.
        this.volumeHandler = new PlaylistEventHandler(this, 4);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegates to the MainScope context, so every launch through this monitor uses it.
        return this.scope.getCoroutineContext();
    }
}
