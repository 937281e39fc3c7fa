package settings;

import app.user.KeyValueStore;

/**
 * The player's own settings, such as whether tuning in opens the player; they are kept in the
 * app's key-value store.
 */
public final class PlayerSettings {
    public final KeyValueStore store;

    public PlayerSettings(KeyValueStore store) {
        this.store = store;
    }
}
