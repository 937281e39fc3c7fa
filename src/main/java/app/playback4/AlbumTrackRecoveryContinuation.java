/*
 * Saved state of a suspended TrackRecoveryHandler.recoverAlbumTrack run: the flag, handler, album
 * source and track value live in fields while it waits.
 */
package app.playback4;

import kotlin.coroutines.Continuation;
import app.player.monitor.AlbumPlaybackSource;
import recovery.TrackRecoveryHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumTrackRecoveryContinuation extends ContinuationImpl {
    public boolean flag;
    public TrackRecoveryHandler handler;
    public int label;
    public final TrackRecoveryHandler outer;
    public AlbumPlaybackSource albumSource;
    public Object result;
    public Object trackValue;

    public AlbumTrackRecoveryContinuation(TrackRecoveryHandler trackRecoveryHandler, Continuation continuation) {
        super(continuation);
        this.outer = trackRecoveryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. The null, false and null arguments below are passed because
        // the restored fields carry the state.
        this.label |= Integer.MIN_VALUE;
        return TrackRecoveryHandler.recoverAlbumTrack(this.outer, null, false, null, this);
    }
}
