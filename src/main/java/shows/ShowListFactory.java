package shows;

import api.trackvotes.CombinedApi;
import api.trackvotes.PlanApi;
import apisource.ApiDataSource;
import app.analytics.ErrorTracker;
import app.billing.RemoteMobilePlanDataSourceImpl;
import app.follow.MemberSessionManager;
import app.tracks.TrackVoteRepository;
import ads.AdTimingSettings;
import app.playlist.ui.AppHelpers;
import app.shared.SharedInstances;
import com.obrezo.data.ads.RecentlySeenAdsRepositoryImpl;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import repositories.MemberRepository;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ShowListFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public ShowListFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    public ShowListFactory(Object module, Object first) {
        this.kind = 30;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 24: {
                // The member's own data: the member session manager and the API it is read from,
                // as the first-commit twin of these bindings (app.core2.ServiceHolder kind 24)
                // builds it.
                return new MemberRepository((MemberSessionManager) ((Provider) first).get(), (CombinedApi) ((Provider) second).get());
            }
            case 26:
                // The clock that the upcoming events and the skip limits read; it needs neither
                // of the providers it was given.
                return new app.timing.Clock();
            case 27: {
                // The member's track votes, which the player context's vote manager (GenericHolder
                // kind 20) loads page by page; the repository reads them over the API that the
                // remote votes source (ServiceProvider kind 18) wraps.
                return new TrackVoteRepository(((ApiDataSource) ((Provider) second).get()).apiService);
            }
            case 29: {
                // The mobile plans from the plan API, failures reported to the error tracker; the
                // plan's billing data source reads it behind the stored plan (KeyringFactory kind 1).
                return new RemoteMobilePlanDataSourceImpl((PlanApi) ((Provider) first).get(), (ErrorTracker) ((Provider) second).get());
            }
            case 30: {
                if (module instanceof AppHelpers) {
                    // The ads heard lately, against the ad timing's minimum time between repeats;
                    // the application's coroutine scope runs its reads.
                    return new RecentlySeenAdsRepositoryImpl((AdTimingSettings) ((Provider) first).get(),
                            (CoroutineScope) SharedInstances.scheduler.get());
                }
                throw new IllegalStateException("ShowListFactory has no binding of kind 30 for " + module);
            }
            default:
                throw new IllegalStateException("ShowListFactory has no binding of kind " + kind);
        }
    }
}
