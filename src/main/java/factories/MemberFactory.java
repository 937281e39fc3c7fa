package factories;

import app.ads2.AdPlayerAction;

import account.IsUserLoggedInUseCase;
import ads.PlaybackStateTracker;
import api.trackvotes.CombinedApi;
import app.analytics.AppsFlyerTracker;
import app.analytics.ErrorTracker;
import app.analytics.SessionEventLogger;
import app.billing.GooglePurchaseProcessor;
import app.billing.JsonSerializer;
import app.billing.PurchaseRecordStore;
import app.billing2.PendingPurchaseRepository;
import app.premium.billing.PremiumStatusManager;
import app.premium.billing.PurchaseRepository;
import app.casting.CastProviderApi;
import app.playback.AdTrackResolver;
import app.playback.AudioFocusHolder;
import app.playback.BaseTrackPlayer;
import app.playback.DataSourceFactoryHolder;
import app.playback.ProgressHandlerHolder;
import app.playback.QueueMediaSourceManager;
import app.player.monitor.PlayerInfoStreams;
import app.quality.QualityRepository;
import app.session3.MemberSessionRefresher;
import billing.BillingClient;
import bus.ApplicationCoroutineScope;
import com.google.android.exoplayer2.ExoPlayer;
import member.MemberProvider;
import monitor.AudioOutputMonitor;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class MemberFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    public final Object fourteenth;
    public final Object fifteenth;

    public MemberFactory(Object module, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth, Object fifteenth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The purchase processor. As in the component's first form of this binding, the
                // fourth provider is the session refresher and the third the plans, so the two
                // swap places in the constructor.
                IsUserLoggedInUseCase isUserLoggedInUseCase = (IsUserLoggedInUseCase) ((Provider) first).get();
                MemberProvider memberProvider = (MemberProvider) ((Provider) second).get();
                PurchaseRepository purchaseRepository = (PurchaseRepository) ((Provider) third).get();
                MemberSessionRefresher memberSessionRefresher = (MemberSessionRefresher) ((Provider) fourth).get();
                PurchaseRecordStore recordStore = (PurchaseRecordStore) ((Provider) fifth).get();
                PendingPurchaseRepository pendingStorage = (PendingPurchaseRepository) ((Provider) sixth).get();
                CombinedApi api = (CombinedApi) ((Provider) seventh).get();
                AppsFlyerTracker marketingAnalytics = (AppsFlyerTracker) ((Provider) eighth).get();
                ErrorTracker errorTracker = (ErrorTracker) ((Provider) ninth).get();
                SessionEventLogger analytics = (SessionEventLogger) ((Provider) tenth).get();
                BillingClient purchaseStateBus = (BillingClient) ((Provider) eleventh).get();
                JsonSerializer jsonSerializer = (JsonSerializer) ((Provider) twelfth).get();
                PremiumStatusManager premiumStatusManager = (PremiumStatusManager) ((Provider) thirteenth).get();
                QualityRepository qualityRepository = (QualityRepository) ((Provider) fourteenth).get();
                ApplicationCoroutineScope applicationScope = (ApplicationCoroutineScope) ((Provider) fifteenth).get();
                return new GooglePurchaseProcessor(isUserLoggedInUseCase, memberProvider, memberSessionRefresher, purchaseRepository,
                        recordStore, pendingStorage, api, marketingAnalytics, errorTracker, analytics, purchaseStateBus,
                        jsonSerializer, premiumStatusManager, qualityRepository, applicationScope);
            }
            case 1: {
                // The track player. The sixth, seventh, eighth, fourteenth and fifteenth providers
                // are the history, quality, ping, playback-end and tune-in use cases the player
                // is handed beside its parts; this player takes the history use case alone, which
                // it hands each track that played to its end.
                AudioFocusHolder focusManager = (AudioFocusHolder) ((Provider) first).get();
                AudioOutputMonitor noisyManager = (AudioOutputMonitor) ((Provider) second).get();
                CastProviderApi castProvider = (CastProviderApi) ((Provider) third).get();
                PlayerInfoStreams trackPlayerInfoSink = (PlayerInfoStreams) ((Provider) fourth).get();
                PlaybackStateTracker adPlayerStatusManager = (PlaybackStateTracker) ((Provider) fifth).get();
                ExoPlayer exoPlayer = (ExoPlayer) ((Provider) ninth).get();
                DataSourceFactoryHolder adMediaSourceBuilder = (DataSourceFactoryHolder) ((Provider) tenth).get();
                QueueMediaSourceManager queueMediaSourceManager = (QueueMediaSourceManager) ((Provider) eleventh).get();
                ProgressHandlerHolder playerProgressUpdater = (ProgressHandlerHolder) ((Provider) twelfth).get();
                AdTrackResolver getCurrentTrack = (AdTrackResolver) ((Provider) thirteenth).get();
                BaseTrackPlayer player = new BaseTrackPlayer(focusManager, noisyManager, castProvider, trackPlayerInfoSink, adPlayerStatusManager,
                        exoPlayer, adMediaSourceBuilder, queueMediaSourceManager, playerProgressUpdater, getCurrentTrack);
                // The player hears ExoPlayer through its event listener: a failed track is
                // recovered, a track played out leaves the queue, a ready track becomes the current
                // one, a played-out queue is emptied and a network error hands the position to the
                // cast session; a track due at a time starts where the clock puts it.
                player.eventListener = new app.playback.TrackPlayerEventListener(player, (N9.R0_2) exoPlayer,
                        (app.playback4.PingRegistrar) ((Provider) eighth).get(), getCurrentTrack,
                        new app.channels.ui.ChannelsCallback(new app.channels.ui.ChannelsFunction0(0, player, BaseTrackPlayer.class,
                                "attemptPlaybackRecovery", "attemptPlaybackRecovery()V", 0, 1)),
                        new AdPlayerAction(0, player, BaseTrackPlayer.class, "moveToNextTrackForFinished", "moveToNextTrackForFinished()V", 0, 8),
                        new AdPlayerAction(0, player, BaseTrackPlayer.class, "updateCurrentTrackInfoFromTag", "updateCurrentTrackInfoFromTag()V", 0, 9),
                        new AdPlayerAction(0, player, BaseTrackPlayer.class, "queueEnded", "queueEnded()V", 0, 10),
                        new AdPlayerAction(0, player, BaseTrackPlayer.class, "syncCastPlayback", "syncCastPlayback()V", 0, 11),
                        player.dispatcher);
                player.postTrackToHistoryUseCase = (app.history.PostTrackToHistoryUseCase) ((Provider) sixth).get();
                player.publishQueueChanges();
                return player;
            }
            default:
                throw new IllegalStateException("MemberFactory has no binding of kind " + kind);
        }
    }
}
