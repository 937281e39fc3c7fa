/*
 * Sets the current player context in two steps. First it puts the value straight into the
 * PlayerContextHolder state, then it saves or clears the stored copy on the data source's IO
 * dispatcher. The caller gets Unit, or the suspension marker while the storage work is still
 * running. reset and execute both lead here, so every entry point behaves the same way.
 */
package app.playback4;

import app.contentsync.ClearPlayerContextAction;
import app.contentsync.PlayerContextDataSource;
import app.contentsync.SavePlayerContextAction;
import logging.Logger2;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextHolder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;

public final class SetPlayerContextUseCase {
    public final PlayerContextHolder contextHolder;
    public final Logger2 logger;
    public final PlayerContextDataSource repository;

    public SetPlayerContextUseCase(PlayerContextHolder playerContextHolder, PlayerContextDataSource playerContextDataSource) {
        this.contextHolder = playerContextHolder;
        this.repository = playerContextDataSource;
        // Every instance logs under the same fixed tag.
        this.logger = new Logger2("SetPlayerContextUseCase");
    }

    public final Object setPlayerContext(PlayerContext playerContext, Continuation continuationImpl) {
        this.logger.log("setting player context: " + playerContext);
        // The holder is updated before storage is touched, so readers see the new context at once,
        // even if the write suspends or throws afterwards.
        this.contextHolder.state.setValue(playerContext);
        Unit unit = Unit.INSTANCE;
        PlayerContextDataSource repository = this.repository;
        // A null context clears the stored info; otherwise it is saved.
        if (playerContext == null) {
            Object result = BuildersKt.withContext(repository.ioDispatcher, new ClearPlayerContextAction(repository, null), continuationImpl);
            // If withContext suspended, the marker is passed up so the caller waits; otherwise the
            // clear has already finished and Unit is returned.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
        // The save runs in the same way: the non-null context is written on the IO dispatcher and
        // gets the same marker-or-Unit result.
        Object result = BuildersKt.withContext(repository.ioDispatcher, new SavePlayerContextAction(repository, playerContext, null), continuationImpl);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    // Sign-out resets the context through here; a null one clears the stored context as well.
    public final Object reset(PlayerContext playerContext, Continuation continuation) {
        return setPlayerContext(playerContext, continuation);
    }

    // The play-with-context use case sets the context it plays under this name.
    public final Object execute(PlayerContext playerContext, Continuation continuation) {
        return setPlayerContext(playerContext, continuation);
    }
}
