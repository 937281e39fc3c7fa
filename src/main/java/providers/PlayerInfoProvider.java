package providers;

import playerstate.PlayerStateRepository;

/**
 * A source of the player's state that the expanded player is handed: the player state store for
 * the live check, the cast session for the cast state. Its readers name the source as the
 * holder's repository or its delegate.
 */
public final class PlayerInfoProvider {
    public final Object source;

    public PlayerInfoProvider(Object source) {
        this.source = source;
    }

    public final PlayerStateRepository getRepository() {
        return (PlayerStateRepository) source;
    }

    public final Object getDelegate() {
        return source;
    }
}
