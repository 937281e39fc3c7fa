package app.playlist.ui;

import bus.ApplicationCoroutineScope;
import javax.inject.Provider;

/**
 * One of the stateless modules the component is built from; the component and its providers
 * only hold it and check it is there. The kind tells the instances apart; the shared instance of
 * kind 4 (SharedInstances.executor) is also the provider of the coroutine scope that the ad
 * providers fill their scope slot from.
 */
public final class ProfileCryptoAdapter implements Provider {
    public final int kind;

    public ProfileCryptoAdapter(int kind) {
        this.kind = kind;
    }

    /** Only the shared instance (kind 4) provides a value: an application coroutine scope. */
    @Override
    public final Object get() {
        if (kind == 4) {
            return new ApplicationCoroutineScope();
        }
        throw new IllegalStateException("ProfileCryptoAdapter of kind " + kind + " provides nothing");
    }
}
