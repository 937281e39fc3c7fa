package factories;

import app.content.fetch.LocalUpcomingShowsDataSourceImpl;
import app.followed.ItemOrderingCache;
import app.ui.wrapper.TaggedWrapper;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class PreferenceFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public PreferenceFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = null;
    }

    public PreferenceFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    public PreferenceFactory(Object first) {
        this.kind = 30;
        this.module = null;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The app bus module's event bus (appBusProvider), which the config bridge, the
                // screens and the services post on and read.
                return new bus.AppBus();
            }
            case 2: {
                // The followed playlists' local half (the offline module's): the last page of the
                // ordering kept in memory, which the follow repository reads before the API
                // (KeyringFactory kind 4, over the same module) and fills after it.
                return new ItemOrderingCache();
            }
            case 3: {
                // The premium status manager's preferences (BillingClient kind 7): the app's
                // key-value store, as the component's other stores read it.
                return new app.prefs.StorageDelegate((app.prefs.RemoteDataSource) ((Provider) first).get());
            }
            case 5: {
                // The network settings group as last fetched; empty until the settings
                // repository (QueueFactory kind 0) stores one.
                return new app.network3.NetworkSettingsProvider();
            }
            case 6: {
                return new LocalUpcomingShowsDataSourceImpl();
            }
            case 14: {
                // The API's base URL as the network module's first-commit provider of kind 14
                // (TaggedWrapper, over a module of the same type) builds it.
                return new TaggedWrapper(module, 14).get();
            }
            case 17: {
                // The legacy data migrator's decoder (VastLoader kind 1) is a single instance.
                return app.migration.StringDecoder.INSTANCE;
            }
            case 13: {
                // The ad requests' client logs what it sends, as the API's client does (ViewWrapperFactory
                // kind 0 over the same module).
                return new HttpLoggingInterceptor();
            }
            default:
                throw new IllegalStateException("PreferenceFactory has no binding of kind " + kind);
        }
    }
}
