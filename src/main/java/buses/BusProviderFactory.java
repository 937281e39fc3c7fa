package buses;

import account.IsUserLoggedInUseCase;
import android.app.Application;
import app.billing2.PendingPurchaseRepository;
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
            default:
                throw new IllegalStateException("BusProviderFactory has no binding of kind " + kind);
        }
    }
}
