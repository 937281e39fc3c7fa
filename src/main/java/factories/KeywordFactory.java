/*
 * Builds one of three ad objects on each get(), chosen by the kind: the audio ads manager for 0,
 * the custom ads loader for 1 and the scheduled ads launcher for 2. Each branch calls get() on all
 * six stored providers in order and casts each result to the constructor's parameter type. The
 * eight-argument constructor takes the kind from its caller. The six-argument one fixes kind 1 and
 * fills the sixth slot from the shared module, so its callers never pick the loader's scope.
 */
package factories;

import ads.AdPlayerWrapper;
import ads.AdScopeHolder;
import ads.AdTimeTracker;
import ads.AdTimingSettings;
import ads.AdUrlBuilder;
import ads.AdsStateStore;
import ads.AudioAdsManager;
import ads.RulesetsRepository;
import ads.ScheduledAdsLauncher;
import app.ads2.AdsManagerHolder;
import app.ads2.CustomAdsLoader;
import app.follow.MemberSessionManager;
import app.player.monitor.PlayerInfoStreams;
import app.premium.billing.PremiumStatusManager;
import app.shared.SharedInstances;
import bus.ApplicationCoroutineScope;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.obrezo.data.ads.RecentlySeenAdsRepository;
import com.obrezo.data.ads.vast.VastAdRequester;
import com.obrezo.data.ads.vast.VastXmlProcessor;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * The download module's keyword bindings, as the first-commit AdsModuleFactory builds them: kind 0
 * is the audio ads manager over its six parts, kind 1 the custom ads loader, kind 2 the scheduled
 * ads launcher.
 */
public final class KeywordFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    /**
     * All six slots are typed Object and are cast to Provider only in get(). A slot that does not
     * hold a Provider fails with a ClassCastException when get() runs, not when the factory is
     * built.
     */
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public KeywordFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // The loader's coroutine scope is the application's, which the shared module provides.
        this.sixth = SharedInstances.executor;
    }

    /**
     * The caller's kind is stored as given. A value outside 0 to 2 is kept here and is rejected
     * only when get() reaches its default branch.
     */
    public KeywordFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Each call asks all six providers again. Whether two managers share their parts
                // depends on how those providers were wrapped.
                return new AudioAdsManager((AdsManagerHolder) ((Provider) first).get(), (AdPlayerWrapper) ((Provider) second).get(),
                        (AdsStateStore) ((Provider) third).get(), (AdTimeTracker) ((Provider) fourth).get(),
                        (AdScopeHolder) ((Provider) fifth).get(), (AdUrlBuilder) ((Provider) sixth).get());
            }
            case 1: {
                // Here sixth must yield an ApplicationCoroutineScope. With the six-argument
                // constructor, that slot holds SharedInstances.executor.
                return new CustomAdsLoader((RulesetsRepository) ((Provider) first).get(), (ImaSdkFactory) ((Provider) second).get(),
                        (VastAdRequester) ((Provider) third).get(), (VastXmlProcessor) ((Provider) fourth).get(),
                        (RecentlySeenAdsRepository) ((Provider) fifth).get(), (ApplicationCoroutineScope) ((Provider) sixth).get());
            }
            case 2: {
                // The launcher of the ad breaks the ad timing settings schedule; it runs its clock
                // on the default dispatcher.
                return new ScheduledAdsLauncher((AdTimingSettings) ((Provider) first).get(), (MemberSessionManager) ((Provider) second).get(),
                        (PremiumStatusManager) ((Provider) third).get(), (AdTimeTracker) ((Provider) fourth).get(),
                        (PlayerInfoStreams) ((Provider) fifth).get(), (AudioAdsManager) ((Provider) sixth).get(), Dispatchers.getDefault());
            }
            // Kinds 0, 1 and 2 are the only ones handled; any other kind throws here on every
            // call.
            default:
                throw new IllegalStateException("KeywordFactory has no binding of kind " + kind);
        }
    }
}
