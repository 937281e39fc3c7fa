package members;

import ads.AudioAdsManager;
import analytics.AppAnalytics;
import android.content.Context;
import api.trackvotes.CombinedApi;
import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase;
import core.EventBus;
import history.ListenHistoryDataSourceProvider;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;
import performance.PerformanceEventsRepository;
import remotedata.ApiDataSource;
import retrofit2.Retrofit;
import storage.PerformanceEventsStore;
import widgets.WidgetPreferences;

/**
 * The member and API bindings: kind 24 is the combined API interface that the Retrofit client
 * creates, kind 25 the app's key-value store; the others are built as the first-commit
 * app.provider.ServiceHolder builds the same kinds.
 */
public final class MemberProvider implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public MemberProvider(int kind, Object module, Object first) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    public MemberProvider(Object module) {
        this.kind = 30;
        this.module = module;
        this.first = null;
        this.second = null;
    }

    public MemberProvider(Object first, Object second) {
        this.kind = 31;
        this.module = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 31: {
                // Built over the offline store and the error tracker, this is a use case rather
                // than a binding; the providers' context that holds it resolves it to itself.
                return this;
            }
            case 30: {
                // The playlists' listen history kept in memory once read.
                return ListenHistoryDataSourceProvider.INSTANCE.get();
            }
            case 16: {
                return new AppAnalytics((Context) ((Provider) first).get());
            }
            case 17: {
                // The scheduled ads launcher plays through the one audio ads manager.
                return (AudioAdsManager) ((Provider) first).get();
            }
            case 18: {
                return (EventBus) ((Provider) first).get();
            }
            case 19: {
                // The channel filters' API source, which the favourites repository (OutputFactory 0)
                // fetches its filters through.
                return new app.channels.filter.ChannelFilterRepository((CombinedApi) ((Provider) first).get(), Dispatchers.getIO());
            }
            case 21: {
                PerformanceEventsDatabase database = (PerformanceEventsDatabase) ((Provider) first).get();
                return new PerformanceEventsRepository(new PerformanceEventsStore(database, Dispatchers.getIO()));
            }
            case 22: {
                // The widgets keep their settings in their own private preferences file.
                Context context = (Context) ((Provider) first).get();
                return new WidgetPreferences(context.getSharedPreferences("widgets", Context.MODE_PRIVATE));
            }
            case 25: {
                // The app's key-value store in the user database, read on the IO dispatcher.
                return new app.user.UserRepository((android.content.Context) ((Provider) first).get(), kotlinx.coroutines.Dispatchers.getIO());
            }
            case 24: {
                // One client serves every API interface: the combined interface extends them all.
                Retrofit retrofit = (Retrofit) ((Provider) first).get();
                return retrofit.create(CombinedApi.class);
            }
            default:
                throw new IllegalStateException("MemberProvider has no binding of kind " + kind);
        }
    }
}
