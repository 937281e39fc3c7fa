package indexing;

import android.content.Context;
import api.trackvotes.CombinedApi;
import app.follow.MemberSessionManager;
import app.premium.billing.PremiumStatusManager;
import app.playback.BaseTrackPlayer;
import app.playback4.PingRegistrar;
import app.playback4.PlayerContextWatcher;
import app.playback4.TrackPlayerAccessor;
import app.player.monitor.PlayerContextHolder;
import app.player.sync.SkipRepository;
import app.premium3.PremiumChecker;
import app.session.ImportLegacySessionUseCase;
import app.session3.MemberSessionRefresher;
import app.prefs.StorageDelegate;
import app.usage2.UsageTracker;
import javax.inject.Provider;
import pingrepo.PingRepository;

/**
 * A binding that hands on another binding's object under the type its readers need: kind 5 gives
 * the application as the component's context, kind 4 the session refresher over the member's
 * session, kind 12 the premium check over the premium status, kind 3 the legacy session import
 * over the member's session store, kind 8 the skip repository over the API, kind 9 the track
 * player's accessor, kind 11 the player context's reader over its holder.
 */
public final class IndexedProvider implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;

    public IndexedProvider(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5: {
                // The application is the context every binding that needs one gets.
                return (Context) ((Provider) first).get();
            }
            case 4: {
                return new MemberSessionRefresher((MemberSessionManager) ((Provider) first).get());
            }
            case 11: {
                // The current player context, read from the holder that the monitors' shared state
                // keeps (the component's player context).
                return new PlayerContextWatcher(((monitoring.MonitorState) ((Provider) first).get()).contextHolder);
            }
            case 12: {
                // The purchase manager confirms a purchase only for a member who is not premium yet.
                return new PremiumChecker((PremiumStatusManager) ((Provider) first).get());
            }
            case 3: {
                // The legacy data migration signs the member in through the session manager's store.
                return new ImportLegacySessionUseCase(((MemberSessionManager) ((Provider) first).get()).store);
            }
            case 8: {
                // The skip rules and the skips left, over the API.
                return new SkipRepository((CombinedApi) ((Provider) first).get());
            }
            case 9: {
                // Loading more tracks adds them to the track player through this accessor.
                return new TrackPlayerAccessor((BaseTrackPlayer) ((Provider) first).get());
            }
            case 2: {
                // The days the app was used, kept through the storage adapter; the adapter module
                // hands it on as the app usage source (ChannelCollector kind 17, whose binding the
                // first-commit SessionCoordinator kind 17 shows), which the usage tracker reads
                // (UnfollowShowUseCase kind 17).
                return new UsageTracker((StorageDelegate) ((Provider) first).get());
            }
            case 10: {
                // The track offset's finder over the clock (the show list binding); the track
                // player's fifteen-slot twin (app.di.providers.MultiServiceFactory) takes it as its
                // eighth part.
                return new PingRegistrar((app.timing.Clock) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("IndexedProvider has no binding of kind " + kind);
        }
    }
}
