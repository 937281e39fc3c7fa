package shows;

import ads.AdTimingSettings;
import api.trackvotes.CombinedApi;
import api.trackvotes.PlanApi;
import apisource.ApiDataSource;
import app.analytics.ErrorTracker;
import app.billing.RemoteMobilePlanDataSourceImpl;
import app.follow.MemberSessionManager;
import app.playlist.ui.AppHelpers;
import app.tracks.TrackVoteRepository;
import bus.ApplicationCoroutineScope;
import com.obrezo.data.ads.RecentlySeenAdsRepositoryImpl;
import javax.inject.Provider;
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
            case 30: {
                // The download module's recently seen ads (the VAST processor, EventFactory kind 1,
                // and the custom ads loader read it): over the ad timing settings it was given,
                // which it asks for the repeat cap in a scope the module makes, of the
                // application's kind. The offline module's binding of this form has no reader yet.
                if (module instanceof AppHelpers) {
                    return new RecentlySeenAdsRepositoryImpl((AdTimingSettings) ((Provider) first).get(), new ApplicationCoroutineScope());
                }
                throw new IllegalStateException("ShowListFactory has no binding of kind " + kind + " for this module");
            }
            case 29: {
                // The mobile plans from the plan API, failures reported to the error tracker; the
                // plan's billing data source reads it behind the stored plan (KeyringFactory kind 1).
                return new RemoteMobilePlanDataSourceImpl((PlanApi) ((Provider) first).get(), (ErrorTracker) ((Provider) second).get());
            }
            default:
                throw new IllegalStateException("ShowListFactory has no binding of kind " + kind);
        }
    }
}
