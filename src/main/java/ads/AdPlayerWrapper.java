/*
 * Gives ad code a coroutine scope built from the supplied context, paired with the track player
 * and a logger. PauseAdCoroutine uses the wrapper's logger and player to pause an ad.
 */
package ads;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.playback.BaseTrackPlayer;

import kotlinx.coroutines.CoroutineScope;

public final class AdPlayerWrapper implements CoroutineScope {
    /**
     * The player is not null-checked, unlike the context.
     */
    public final BaseTrackPlayer player;
    public final CoroutineContext coroutineContext;
    public final Logger2 logger = new Logger2("AdPlayerWrapper");

    public AdPlayerWrapper(BaseTrackPlayer baseTrackPlayer, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.player = baseTrackPlayer;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
