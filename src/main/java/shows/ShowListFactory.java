package shows;

import api.trackvotes.PlanApi;
import app.analytics.ErrorTracker;
import app.billing.RemoteMobilePlanDataSourceImpl;
import ads.AdTimingSettings;
import app.playlist.ui.AppHelpers;
import app.shared.SharedInstances;
import com.obrezo.data.ads.RecentlySeenAdsRepositoryImpl;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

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
            case 26:
                // The clock that the upcoming events and the skip limits read; it needs neither
                // of the providers it was given.
                return new app.timing.Clock();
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
