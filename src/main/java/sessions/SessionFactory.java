package sessions;

import ads.AdUrlBuilder;
import ads.UuidStore;
import app.ads2.AdvertisingIdProvider;
import app.ads2.TcfPurposeConsentReader;
import app.billing.GooglePurchaseProcessor;
import app.billing.IapBillingDataSource;
import app.billing.IapManagerImpl;
import app.content.availability.ContentLockConfig;
import app.content.availability.ContentLockReadinessChecker;
import app.follow.FollowSyncPair;
import app.lifecycle.AppActivityStatusManager;
import app.listening.ContentLockTimerRepository;
import app.playback2.AndroidBuildInfo;
import app.playback4.PlaybackEndUseCase;
import app.player.monitor.PlayerContextHolder;
import app.player.monitor.PlayerInfoStreams;
import app.premium.billing.PurchaseRepository;
import app.premium3.PremiumChecker;
import app.session.PlaylistTrackLoader;
import catalog.ItemHolder;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class SessionFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionFactory(Object module, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public SessionFactory(Object module, Object first, Object second, Object third) {
        this.kind = 12;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7: {
                // The ad request URL builder (KeywordFactory kind 0 hands it to the audio ads
                // manager): the advertising id, the TCF consent, the stored uuid and the build.
                AdvertisingIdProvider idProvider = (AdvertisingIdProvider) ((Provider) first).get();
                TcfPurposeConsentReader consentReader = (TcfPurposeConsentReader) ((Provider) second).get();
                UuidStore uuidStore = (UuidStore) ((Provider) third).get();
                AndroidBuildInfo buildInfo = (AndroidBuildInfo) ((Provider) fourth).get();
                return new AdUrlBuilder(idProvider, consentReader, uuidStore, buildInfo);
            }
            case 11: {
                // What the player does when playback ends, the track player's fourteenth part as the
                // first-commit fifteen-slot factory (app.di.providers.MultiServiceFactory) hands it:
                // the player context, the playlist loader, the two follow sources and the playback
                // status holder, in the order PlaybackEndUseCase takes them.
                PlayerContextHolder playbackRepository = (PlayerContextHolder) ((Provider) first).get();
                PlaylistTrackLoader playlistRepository = (PlaylistTrackLoader) ((Provider) second).get();
                FollowSyncPair radioRepository = (FollowSyncPair) ((Provider) third).get();
                ItemHolder playbackStatusHolder = (ItemHolder) ((Provider) fourth).get();
                return new PlaybackEndUseCase(playbackRepository, playlistRepository, radioRepository, playbackStatusHolder);
            }
            case 8: {
                // The purchase manager: Play's side through the billing data source, the plans,
                // the premium check and the purchase processor (MemberFactory kind 0).
                IapBillingDataSource dataSource = (IapBillingDataSource) ((Provider) first).get();
                PurchaseRepository purchaseRepository = (PurchaseRepository) ((Provider) second).get();
                PremiumChecker premiumChecker = (PremiumChecker) ((Provider) third).get();
                GooglePurchaseProcessor purchaseProcessor = (GooglePurchaseProcessor) ((Provider) fourth).get();
                return new IapManagerImpl(dataSource, purchaseRepository, premiumChecker, purchaseProcessor);
            }
            case 10: {
                // Whether unlocked content may be locked again (the library store's session): the
                // build variant's lock thresholds (GenericHolder kind 19), the app's activity status,
                // the player's status and the lock timers, in the order the checker takes them.
                ContentLockConfig config = (ContentLockConfig) ((Provider) first).get();
                AppActivityStatusManager appLifecycle = (AppActivityStatusManager) ((Provider) second).get();
                PlayerInfoStreams playerStatusSource = (PlayerInfoStreams) ((Provider) third).get();
                ContentLockTimerRepository timerRepository = (ContentLockTimerRepository) ((Provider) fourth).get();
                return new ContentLockReadinessChecker(config, appLifecycle, playerStatusSource, timerRepository);
            }
            default:
                throw new IllegalStateException("SessionFactory has no binding of kind " + kind);
        }
    }
}
