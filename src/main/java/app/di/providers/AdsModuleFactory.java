/*
 * Provides one of three ad objects per get() call, chosen by kind: 0 gives an AudioAdsManager, 1 a
 * CustomAdsLoader, and any other value a ScheduledAdsLauncher. Each branch reads all six provider
 * slots in order, casts them to the types that constructor needs and passes them on. A slot that
 * supplies the wrong type therefore fails with ClassCastException only when get() runs, not at
 * construction. The eight-argument constructor takes kind from the caller, and the six-argument
 * one fixes kind 1 and fills the sixth slot itself. The default branch needs an AudioAdsManager,
 * the type the kind-0 branch builds.
 */
package app.di.providers;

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
import bus.ApplicationCoroutineScope;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import app.follow.MemberSessionManager;
import javax.inject.Provider;
import app.player.monitor.PlayerInfoStreams;
import app.playlist.ui.AppHelpers;
import app.playlist.ui.ProfileCryptoAdapter;
import app.premium.billing.PremiumStatusManager;
import app.shared.SharedInstances;
import com.obrezo.data.ads.RecentlySeenAdsRepository;
import com.obrezo.data.ads.vast.VastAdRequester;
import com.obrezo.data.ads.vast.VastXmlProcessor;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public final class AdsModuleFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final AppHelpers module;
    /**
     * Slot meanings shift with kind: firstProvider supplies an AdsManagerHolder for kind 0, a
     * RulesetsRepository for kind 1 and AdTimingSettings for any other kind.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    /**
     * The sixth slot yields an AdUrlBuilder for kind 0, the coroutine scope for kind 1, and an
     * AudioAdsManager otherwise.
     */
    public final Provider sixthProvider;

    /**
     * This overload fixes kind to 1 and fills the sixth slot from SharedInstances.executor, which
     * case 1 casts to the application coroutine scope.
     */
    public AdsModuleFactory(AppHelpers module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        this.kind = 1;
        ProfileCryptoAdapter profileCryptoAdapter = SharedInstances.executor;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = profileCryptoAdapter;
    }

    /**
     * kind is stored without a check, so any int is accepted, and every value other than 0 or 1
     * selects the ScheduledAdsLauncher branch.
     */
    public AdsModuleFactory(AppHelpers module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AdsManagerHolder adsStarter = (AdsManagerHolder) this.firstProvider.get();
                AdPlayerWrapper adPlayerWrapper = (AdPlayerWrapper) this.secondProvider.get();
                AdsStateStore adsLoader = (AdsStateStore) this.thirdProvider.get();
                // The AdTimeTracker comes from the fourth slot both here and in the default
                // branch, so that position expects the same type for both kinds.
                AdTimeTracker adPlaybackTimeStorage = (AdTimeTracker) this.fourthProvider.get();
                AdScopeHolder adPeriodicNotifier = (AdScopeHolder) this.fifthProvider.get();
                AdUrlBuilder adTagUrlBuilder = (AdUrlBuilder) this.sixthProvider.get();
                return new AudioAdsManager(adsStarter, adPlayerWrapper, adsLoader, adPlaybackTimeStorage, adPeriodicNotifier, adTagUrlBuilder);
            }
            case 1: {
                RulesetsRepository adRulesetRepository = (RulesetsRepository) this.firstProvider.get();
                ImaSdkFactory sdkFactory = (ImaSdkFactory) this.secondProvider.get();
                VastAdRequester vastAdRequester = (VastAdRequester) this.thirdProvider.get();
                VastXmlProcessor vastXmlProcessor = (VastXmlProcessor) this.fourthProvider.get();
                RecentlySeenAdsRepository recentlySeenAdsRepository = (RecentlySeenAdsRepository) this.fifthProvider.get();
                // This slot holds whatever the caller passed to the eight-argument constructor, or
                // SharedInstances.executor when the six-argument constructor built this factory.
                ApplicationCoroutineScope coroutineScope = (ApplicationCoroutineScope) this.sixthProvider.get();
                return new CustomAdsLoader(adRulesetRepository, sdkFactory, vastAdRequester, vastXmlProcessor, recentlySeenAdsRepository, coroutineScope);
            }
            default: {
                AdTimingSettings adRulesManager = (AdTimingSettings) this.firstProvider.get();
                MemberSessionManager memberSessionManager = (MemberSessionManager) this.secondProvider.get();
                PremiumStatusManager premiumStatusManager = (PremiumStatusManager) this.thirdProvider.get();
                AdTimeTracker adPlaybackTimeStorage = (AdTimeTracker) this.fourthProvider.get();
                PlayerInfoStreams trackPlayerInfoStream = (PlayerInfoStreams) this.fifthProvider.get();
                // The launcher reads an AudioAdsManager from its sixth slot, the type case 0
                // builds.
                AudioAdsManager adsLauncher = (AudioAdsManager) this.sixthProvider.get();
                // DefaultScheduler.INSTANCE is passed directly as the seventh argument rather than
                // through a slot, so no provider decides which scheduler this branch uses.
                return new ScheduledAdsLauncher(adRulesManager, memberSessionManager, premiumStatusManager, adPlaybackTimeStorage, trackPlayerInfoStream, adsLauncher, DefaultScheduler.INSTANCE);
            }
        }
    }
}
