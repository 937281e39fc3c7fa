package factories;

import api.trackvotes.CombinedApi;
import app.network3.NetworkSettingsHolder;
import app.user.KeyValueStore;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class LinkFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public LinkFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The local settings the registration prompt reads its switches from (the seventh
                // part of VastFactory kind 0): the member's key-value store (ShowDetailFactory kind
                // 23), which stands here for the local settings store the first-commit twin
                // (StorageProvider kind 0) wraps it in.
                return (KeyValueStore) ((Provider) first).get();
            }
            case 1: {
                // The quality settings the server holds for the member, over the API.
                return new NetworkSettingsHolder((CombinedApi) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("LinkFactory has no binding of kind " + kind);
        }
    }
}
