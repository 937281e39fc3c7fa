/*
 * Builds one of two large objects per get() call from fifteen provider slots. Kind 0 casts its
 * values to billing, member, analytics and settings types, such as PurchaseRepository,
 * ErrorTracker and QualityRepository, and builds a GooglePurchaseProcessor. Any other kind casts
 * them to playback types, such as AudioFocusHolder, CastProvider, ExoPlayer and
 * QueueMediaSourceManager, and builds a TrackPlayer. Each call reads every slot in slot order, so
 * the one class serves both object graphs given different provider sets. kind is stored as given,
 * so every value other than 0 selects the TrackPlayer branch.
 */
package app.di.providers;

import ads.PlaybackStateTracker;
import app.account.IsUserLoggedInUseCase;
import app.account.MemberProvider;
import app.session3.MemberSessionRefresher;
import app.analytics.AppsFlyerTracker;
import app.analytics.ErrorTracker;
import app.analytics.SessionEventLogger;
import app.api.ApiService;
import app.billing.GooglePurchaseProcessor;
import app.billing.JsonSerializer;
import app.billing.PurchaseRecordStore;
import app.billing2.PendingPurchaseRepository;
import app.cast.CastProvider;
import app.common.AdIdProvider;
import app.common.BillingClient;
import com.google.android.exoplayer2.ExoPlayer;
import app.history.PostTrackToHistoryUseCase;
import javax.inject.Provider;
import app.playback.AdTrackResolver;
import app.playback.AudioFocusHolder;
import app.playback.DataSourceFactoryHolder;
import app.playback.ProgressHandlerHolder;
import app.playback.QueueMediaSourceManager;
import app.playback.TrackPlayer;
import app.playback4.PingRegistrar;
import app.playback4.PlaybackEndUseCase;
import app.playback4.ShouldReduceQualityUseCase;
import app.playback4.TuneInRequestUseCase;
import app.player.monitor.NoisyAudioManager;
import app.player.monitor.PlayerInfoStreams;
import app.premium.billing.PremiumStatusManager;
import app.premium.billing.PurchaseRepository;
import app.quality.QualityRepository;

public final class MultiServiceFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    /**
     * Typed as Object, unlike the AppHelpers or DataSourcesModule of the other factories here, so
     * the constructor accepts any module instance.
     */
    public final Object module;
    /**
     * Slot types depend on kind: firstProvider yields an IsUserLoggedInUseCase for kind 0 and an
     * AudioFocusHolder otherwise, and the same holds down to fifteenthProvider.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;
    public final Provider eleventhProvider;
    public final Provider twelfthProvider;
    public final Provider thirteenthProvider;
    public final Provider fourteenthProvider;
    public final Provider fifteenthProvider;

    /**
     * Each branch calls get() on all fifteen slots, so every slot must be non-null for either
     * kind, or get() throws NullPointerException.
     */
    public MultiServiceFactory(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider, Provider eleventhProvider, Provider twelfthProvider, Provider thirteenthProvider, Provider fourteenthProvider, Provider fifteenthProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
        this.twelfthProvider = twelfthProvider;
        this.thirteenthProvider = thirteenthProvider;
        this.fourteenthProvider = fourteenthProvider;
        this.fifteenthProvider = fifteenthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                IsUserLoggedInUseCase isUserLoggedInUseCase = (IsUserLoggedInUseCase) this.firstProvider.get();
                MemberProvider getMemberUseCase = (MemberProvider) this.secondProvider.get();
                // The third slot is read as a PurchaseRepository but passed fourth to the
                // constructor, after the MemberSessionRefresher read from the fourth slot; slots
                // three and four are swapped between read order and argument order.
                PurchaseRepository productsManager = (PurchaseRepository) this.thirdProvider.get();
                MemberSessionRefresher refreshMemberSessionUseCase = (MemberSessionRefresher) this.fourthProvider.get();
                PurchaseRecordStore purchaseAcknowledgeHelper = (PurchaseRecordStore) this.fifthProvider.get();
                PendingPurchaseRepository storage = (PendingPurchaseRepository) this.sixthProvider.get();
                ApiService apiService = (ApiService) this.seventhProvider.get();
                AppsFlyerTracker marketingAnalytics = (AppsFlyerTracker) this.eighthProvider.get();
                ErrorTracker crashAnalytics = (ErrorTracker) this.ninthProvider.get();
                SessionEventLogger generalAnalytics = (SessionEventLogger) this.tenthProvider.get();
                BillingClient purchaseStateBus = (BillingClient) this.eleventhProvider.get();
                JsonSerializer purchaseJsonConverter = (JsonSerializer) this.twelfthProvider.get();
                PremiumStatusManager premiumStatusManager = (PremiumStatusManager) this.thirteenthProvider.get();
                QualityRepository qualitySettingsManager = (QualityRepository) this.fourteenthProvider.get();
                // The fifteenth slot must yield an AdIdProvider, which becomes the processor's
                // last argument.
                AdIdProvider appCoroutineScope = (AdIdProvider) this.fifteenthProvider.get();
                return new GooglePurchaseProcessor(isUserLoggedInUseCase, getMemberUseCase, refreshMemberSessionUseCase, productsManager, purchaseAcknowledgeHelper, storage, apiService, marketingAnalytics, crashAnalytics, generalAnalytics, purchaseStateBus, purchaseJsonConverter, premiumStatusManager, qualitySettingsManager, appCoroutineScope);
            }
            default: {
                // In this branch, all fifteen values reach the TrackPlayer constructor in the
                // order they are read, with no swaps.
                AudioFocusHolder focusManager = (AudioFocusHolder) this.firstProvider.get();
                NoisyAudioManager noisyManager = (NoisyAudioManager) this.secondProvider.get();
                CastProvider castProvider = (CastProvider) this.thirdProvider.get();
                PlayerInfoStreams trackPlayerInfoSink = (PlayerInfoStreams) this.fourthProvider.get();
                // The fifth slot needs a PlaybackStateTracker, the type MiscFactory builds for
                // kind 0.
                PlaybackStateTracker adPlayerStatusManager = (PlaybackStateTracker) this.fifthProvider.get();
                PostTrackToHistoryUseCase postTrackToHistoryUseCase = (PostTrackToHistoryUseCase) this.sixthProvider.get();
                ShouldReduceQualityUseCase shouldPlayForNetworkTypeUseCase = (ShouldReduceQualityUseCase) this.seventhProvider.get();
                PingRegistrar findTrackOffsetUseCase = (PingRegistrar) this.eighthProvider.get();
                ExoPlayer exoPlayer = (ExoPlayer) this.ninthProvider.get();
                // The tenth slot needs a DataSourceFactoryHolder, the type MediaSourceFactory
                // builds for kind 0.
                DataSourceFactoryHolder adMediaSourceBuilder = (DataSourceFactoryHolder) this.tenthProvider.get();
                QueueMediaSourceManager queueMediaSourceManager = (QueueMediaSourceManager) this.eleventhProvider.get();
                // The twelfth slot needs a ProgressHandlerHolder, the type MiscFactory builds for
                // kind 1, whose Handler ties it to the thread that created it.
                ProgressHandlerHolder playerProgressUpdater = (ProgressHandlerHolder) this.twelfthProvider.get();
                // The thirteenth slot needs an AdTrackResolver, the type PlayerFactory builds for
                // kind 0 from an ExoPlayer; the ninth slot supplies an ExoPlayer directly as well.
                AdTrackResolver getCurrentTrack = (AdTrackResolver) this.thirteenthProvider.get();
                PlaybackEndUseCase playbackEndUseCase = (PlaybackEndUseCase) this.fourteenthProvider.get();
                TuneInRequestUseCase restartPlayerContentUseCase = (TuneInRequestUseCase) this.fifteenthProvider.get();
                return new TrackPlayer(focusManager, noisyManager, castProvider, trackPlayerInfoSink, adPlayerStatusManager, postTrackToHistoryUseCase, shouldPlayForNetworkTypeUseCase, findTrackOffsetUseCase, exoPlayer, adMediaSourceBuilder, queueMediaSourceManager, playerProgressUpdater, getCurrentTrack, playbackEndUseCase, restartPlayerContentUseCase);
            }
        }
    }
}
