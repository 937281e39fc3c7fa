package storage;

import bradezo.ManageSubscriptionUrl;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class StorageBindingFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public StorageBindingFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The name matching of the play-from-search handler (AdSelectionHandler's edit
                // distance), which keeps no state; the app's own module builds its id 0 the same
                // way (app.factory.SecondaryFactoryProvider, whose settings.ConfigProvider is this
                // class).
                return new app.timing2.ConfigProvider();
            }
            case 1: {
                // The member's subscription page, beside the premium purchase page of the same
                // module (StorageFactory kind 2), as the app's own module builds its id 1
                // (app.factory.SecondaryFactoryProvider).
                return new ManageSubscriptionUrl();
            }
            default:
                throw new IllegalStateException("StorageBindingFactory has no binding of kind " + kind);
        }
    }
}
