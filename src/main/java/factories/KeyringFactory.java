package factories;

import api.trackvotes.CombinedApi;
import api.trackvotes.ConnectionStateHolder;
import app.billing.RemoteMobilePlanDataSourceImpl;
import app.billing2.BillingDataSource;
import app.followed.ItemOrderingObserver;
import app.followed.ItemOrderingSubscriber;
import app.network.ConnectionQualityRepository;
import app.network2.ErrorMappingInterceptor;
import app.network3.NetworkConfig;
import app.analytics.ErrorTracker;
import app.playback4.GetAuthenticatedCalendarDataUseCase;
import app.result.ConnectionClassStream;
import app.session.ConfigHolder;
import app.network3.NetworkSettingsWrapper;
import app.playlist.ui.AppHelpers;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;
import mobileplans.LocalMobilePlanDataSource;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given. Its kinds build what the
 * first-commit app.di.providers.ProviderFactory builds for the same inputs.
 */
public final class KeyringFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;

    public KeyringFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public KeyringFactory(Object first, Object second, Object third) {
        this.kind = 3;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public KeyringFactory(Object module, Object first) {
        this.kind = 4;
        this.module = module;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1: {
                // The mobile plan: the one fetched last, else fetched from the plan API.
                return new BillingDataSource((LocalMobilePlanDataSource) ((Provider) first).get(),
                        (RemoteMobilePlanDataSourceImpl) ((Provider) second).get());
            }
            case 2: {
                // The stream qualities per connection class: fetched over the API, cached in the
                // network configuration.
                return new ConnectionQualityRepository((NetworkSettingsWrapper) ((Provider) first).get(), (NetworkConfig) ((Provider) second).get());
            }
            case 3: {
                // The scheduled events' tracks for the connection class the streams go over now.
                return new GetAuthenticatedCalendarDataUseCase((ConfigHolder) ((Provider) first).get(),
                        (ConnectionClassStream) ((Provider) second).get(), (ErrorTracker) ((Provider) third).get());
            }
            case 5: {
                // The HTTP client's last interceptor: it maps error responses with the API's JSON
                // adapter and reports lost connections to the connection state.
                return new ErrorMappingInterceptor((Moshi) ((Provider) first).get(), (ConnectionStateHolder) ((Provider) second).get());
            }
            case 4: {
                // The followed items' ordering over the API, on the IO dispatcher. As in
                // ProviderFactory, a helpers module binds the subscriber and the others the observer.
                CombinedApi playlistStore = (CombinedApi) ((Provider) first).get();
                if (module instanceof AppHelpers) {
                    return new ItemOrderingSubscriber(playlistStore, Dispatchers.getIO());
                }
                return new ItemOrderingObserver(playlistStore, Dispatchers.getIO());
            }
            default:
                throw new IllegalStateException("KeyringFactory has no binding of kind " + kind);
        }
    }
}
