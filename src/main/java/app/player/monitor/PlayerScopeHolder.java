package app.player.monitor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope the player's work runs in, on the main thread: each holder has a job of its own, so
 * cancelling one player's work leaves the rest running.
 */
public final class PlayerScopeHolder implements CoroutineScope {
    public final CoroutineScope scope;

    public PlayerScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
