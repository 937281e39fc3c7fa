package factories;

import app.di.providers.EventStreamProvider;
import app.playlist.ui.AppHelpers;
import javax.inject.Provider;

/**
 * The playback module's bindings that EventStreamProvider builds under the same kinds: kind 0 is
 * the player state holder over the player's info streams (the cast provider's track repository),
 * kind 1 the track player the module binds as the app's BaseTrackPlayer.
 */
public final class AccountFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public AccountFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1: {
                return new EventStreamProvider((AppHelpers) module, (Provider) first, kind).get();
            }
            default:
                throw new IllegalStateException("AccountFactory has no binding of kind " + kind);
        }
    }
}
