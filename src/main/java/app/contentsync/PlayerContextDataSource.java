/*
 * Holds the player-context Room database and a CoroutineDispatcher. ClearPlayerContextAction and
 * LoadPlayerContextAction reach the database through this object.
 */
package app.contentsync;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import com.obrezo.framework.storage.player.PlayerContextInfoDatabase;

public final class PlayerContextDataSource {
    public final PlayerContextInfoDatabase database;
    public final CoroutineDispatcher ioDispatcher;

    public PlayerContextDataSource(PlayerContextInfoDatabase playerContextInfoDatabase, CoroutineDispatcher dispatcher) {
        // Only the dispatcher is null-checked; a null database is accepted here and fails only
        // when an action uses it.
        Intrinsics.checkNotNullParameter(dispatcher, "ioDispatcher");
        this.database = playerContextInfoDatabase;
        this.ioDispatcher = dispatcher;
    }
}
