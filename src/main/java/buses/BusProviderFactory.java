package buses;

import account.IsUserLoggedInUseCase;
import android.app.Application;
import app.billing2.PendingPurchaseRepository;
import app.di.CuratorRepository;
import app.network.AppSettingsRepository;
import app.preferences.sync.DataPreferencesRemoteSource;
import app.prefs.StorageDelegate;
import app.user.KeyValueStore;
import app.follow.MemberSessionManager;
import app.prefs.RemoteDataSource;
import app.contentsync.MoshiHolder;
import app.paging.UpcomingEventsRepositoryImpl;
import app.shows.ForgetEventsMarkedSkippedUseCase;
import app.playback.BaseTrackPlayer;
import app.player.monitor.PerformanceMonitorHolder;
import app.player.monitor.PlayerInfoStreams;
import app.playback4.QueueLengthObserver;
import app.playback4.TrackPlayerHolder2;
import com.squareup.moshi.Moshi;
import member.MemberProvider;
import javax.inject.Provider;

/**
 * A binding over one other binding or plain object; kind 9 gives the application that the
 * component was created with, kinds 5 and 6 the member and the signed-in check over the member's
 * session, kind 17 the pending purchase over the key-value store.
 */
public final class BusProviderFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;

    public BusProviderFactory(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 9: {
                return (Application) ((Provider) first).get();
            }
            case 6: {
                // Whether a member is signed in is read from the member's session.
                return new IsUserLoggedInUseCase((MemberSessionManager) ((Provider) first).get());
            }
            case 5: {
                return new MemberProvider((MemberSessionManager) ((Provider) first).get());
            }
            case 17: {
                // A purchase that waits for the API is kept in the app's key-value store.
                return new PendingPurchaseRepository((RemoteDataSource) ((Provider) first).get());
            }
            case 14: {
                // The player's status as a flow, for the upcoming events' refresher.
                return new PerformanceMonitorHolder((PlayerInfoStreams) ((Provider) first).get());
            }
            case 15: {
                return new TrackPlayerHolder2((BaseTrackPlayer) ((Provider) first).get());
            }
            case 16: {
                // Whether the queue runs short is read from the track player behind the holder.
                return new QueueLengthObserver((TrackPlayerHolder2) ((Provider) first).get());
            }
            case 1: {
                // The routine for a channel forgets the skipped marks through the upcoming events.
                return new ForgetEventsMarkedSkippedUseCase((UpcomingEventsRepositoryImpl) ((Provider) first).get());
            }
            case 13: {
                // The player context store's type converter over the API's Moshi.
                return new MoshiHolder((Moshi) ((Provider) first).get());
            }
            case 0: {
                // The curators' data over the data preferences' remote source, as the first-commit
                // twin of these bindings (app.di.ProviderFactory kind 0) builds it.
                return new CuratorRepository((DataPreferencesRemoteSource) ((Provider) first).get());
            }
            case 7: {
                // The member's key-value store over the storage adapter (app.di.ProviderFactory
                // kind 7); the member adapter module hands it on (ShowDetailFactory kind 23).
                return new KeyValueStore((StorageDelegate) ((Provider) first).get());
            }
            case 4: {
                // The app's settings kept in the member's key-value store (app.di.ProviderFactory
                // kind 4 builds them over that store); the network module reads them as its app
                // settings repository (OfflineFactory kind 0, ChannelCollector kind 23), which keeps
                // the store's own adapter.
                return new AppSettingsRepository(((KeyValueStore) ((Provider) first).get()).getKeyValueAdapter());
            }
            default:
                throw new IllegalStateException("BusProviderFactory has no binding of kind " + kind);
        }
    }
}
