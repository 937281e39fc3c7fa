package shows;

import ads.AdsStateStore;
import android.content.Context;
import android.provider.Settings;
import app.premium.billing.DeviceId;
import app.state.StateStream;
import app.user.KeyValueStore;
import channels.TodayFreeChannelsRepository;
import data.DataSourceImpl;
import device.ContextDataSource;
import api.trackvotes.CombinedApi;
import history.LocalHistoryProvider;
import dratadex.RemoteChannelDrataDexDataSource;
import favorites.FavoritesRepository;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ShowDetailFactory implements Provider, TodayFreeChannelsRepository {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public ShowDetailFactory(int kind, Object module, Object first) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    public ShowDetailFactory(Object module) {
        this.kind = 30;
        this.module = module;
        this.first = null;
        this.second = null;
    }

    public ShowDetailFactory(Object first, Object second) {
        this.kind = 31;
        this.module = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 30: {
                // The channels' listen history kept in memory once read.
                return LocalHistoryProvider.INSTANCE.get();
            }
            case 6: {
                // The channels' listen history over the API (its provider comes in the module's
                // place), its failures reported to the error tracker.
                return new RemoteChannelDrataDexDataSource((CombinedApi) ((Provider) module).get(), (app.analytics.ErrorTracker) ((Provider) first).get());
            }
            case 14: {
                // The marketing events' tracker, over the application context.
                return new app.analytics.AppsFlyerTracker((android.content.Context) ((Provider) first).get());
            }
            case 15: {
                // The ads' state, as the download module's keyword binding keeps it.
                return (AdsStateStore) ((Provider) first).get();
            }
            case 16: {
                // The transport's state stream, read with the API's Moshi by the purchase updates.
                return (StateStream) ((Provider) first).get();
            }
            case 17: {
                // The favourites' show details: the followed items' channel store that the
                // favourites' factory builds (n_2), read by the engine's events for the member's
                // followed channels.
                return ((Provider) first).get();
            }
            case 19: {
                return (DataSourceImpl) ((Provider) first).get();
            }
            case 20: {
                return new ContextDataSource((Context) ((Provider) first).get());
            }
            case 21: {
                // The device's id is read anew on each call from the secure settings.
                Context context = (Context) ((Provider) first).get();
                return new DeviceId(Settings.Secure.getString(context.getContentResolver(), "android_id"));
            }
            case 22: {
                // The API's Moshi, from the package name (ServiceProvider kind 21): built as
                // MultiTypeDelegate kind 22 builds it, with the app's purchase and payment
                // adapters, the purchases naming this app by its package.
                appinfo.PackageInfoHolder packageInfo = (appinfo.PackageInfoHolder) ((Provider) first).get();
                Provider packageName = () -> new app.pkg.PackageName(packageInfo.packageName);
                return new app.core2.MultiTypeDelegate(22, null, packageName).get();
            }
            case 23: {
                // The member's key-value store as the member adapter module hands it on; the
                // network module's local settings read it.
                return (KeyValueStore) ((Provider) first).get();
            }
            default:
                throw new IllegalStateException("ShowDetailFactory has no binding of kind " + kind);
        }
    }

    /**
     * Built from the favourites repository and the error tracker (kind 31), this gives today's
     * free channels as the repository keeps them on the device.
     */
    @Override
    public final Object getTodayFreeChannels(Continuation continuation) {
        return ((FavoritesRepository) first).todayFreeChannels.getTodayFreeChannels(continuation);
    }
}
