/*
 * Turns player events into cast updates. invoke receives either an elapsed-time status or a track
 * and launches the matching coroutine in the cast provider's scope, so the caller returns without
 * waiting for the update.
 */
package app.cast;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.model2.Track2;

import app.player.monitor.ElapsedTimeStatus;

import kotlinx.coroutines.BuildersKt;

public final class CastEventHandler extends Lambda implements Function1 {
    public final int kind;
    /**
     * Provider whose scope runs the work and whose state the launched updaters read and change.
     */
    public final CastProvider castProvider;

    public CastEventHandler(CastProvider castProvider, int i) {
        super(1);
        this.kind = i;
        this.castProvider = castProvider;
    }

    // kind 0 handles elapsed-time updates, any other kind handles track changes
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ElapsedTimeStatus elapsedTimeStatus = (ElapsedTimeStatus) obj;
                CastProvider castProvider = this.castProvider;
                // The empty context and default start leave dispatching to the provider's scope;
                // the null continuation is replaced when launch calls create.
                BuildersKt.launch(castProvider.mediaUrlProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ElapsedTimeUpdater(elapsedTimeStatus, castProvider, null));
                return Unit.INSTANCE;
            default:
                Track2 track = (Track2) obj;
                CastProvider castProvider2 = this.castProvider;
                BuildersKt.launch(castProvider2.mediaUrlProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackUpdater(castProvider2, track, null));
                return Unit.INSTANCE;
        }
    }
}
