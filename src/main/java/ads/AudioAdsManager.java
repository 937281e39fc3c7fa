/*
 * Controls audio ads. preloadAds records an ad unit and restarts a repeating load task on the
 * shared ad scope. launchAds starts the loaded ads through the AdsManager held by
 * AdsManagerHolder. The adsLoaded and adsPlaying flags gate launchAds, so a second call while ads
 * are playing does nothing.
 */
package ads;

import kotlin.jvm.functions.Function0;

import com.google.ads.interactivemedia.v3.api.AdsManager;

import app.ads2.AdsManagerHolder;

import app.provider.DispatchingLambda;

import logging.Logger2;

import kotlinx.coroutines.BuildersKt;

import app.text.MessageFormatter;

public final class AudioAdsManager {
    /**
     * launchAds does nothing until this flag is true.
     */
    public boolean adsLoaded;
    public boolean adsPlaying;
    public String adUnitId;
    public final AdUrlBuilder loader;
    public final Logger2 logger = new Logger2("AudioAdsManager");
    public final AdsManagerHolder playerHolder;
    public final AdPlayerWrapper playerWrapper;
    public boolean playRequested;
    public final AdScopeHolder scopeHolder;
    public final AdsStateStore stateHolder;
    public final AdTimeTracker timeTracker;
    // Set while ads must not be fetched; the interval load then does nothing.
    public boolean loadingSuppressed;
    public final adloader.AdsLoader adsLoader;

    public AudioAdsManager(AdsManagerHolder adsManagerHolder, AdPlayerWrapper adPlayerWrapper, AdsStateStore adsStateStore, AdTimeTracker adTimeTracker, AdScopeHolder adScopeHolder, AdUrlBuilder adUrlBuilder) {
        this.playerHolder = adsManagerHolder;
        this.playerWrapper = adPlayerWrapper;
        this.stateHolder = adsStateStore;
        this.timeTracker = adTimeTracker;
        this.scopeHolder = adScopeHolder;
        this.loader = adUrlBuilder;
        // The loader runs on the same scope as the interval task.
        this.adsLoader = new adloader.AdsLoader(adScopeHolder.scope);
    }

    // The interval load asks for the unit that preloadAds stored.
    public final String getAdUrl() {
        return this.adUnitId;
    }

    public final void launchAds() {
        Logger2 log = this.logger;
        StringBuilder message = new StringBuilder("Attempting to launch ads. adsLoaded: ");
        message.append(this.adsLoaded);
        message.append(". adsPlaying: ");
        message.append(this.adsPlaying);
        log.log(message.toString());
        // Starts only when ads are loaded and not already playing, so repeat calls are ignored
        // while ads play.
        if (this.adsLoaded && !this.adsPlaying) {
            // This is set before the manager check. With no AdsManager in the holder, the ads
            // therefore count as playing even though nothing started.
            this.adsPlaying = true;
            AdsManagerHolder adsManagerHolder = this.playerHolder;
            AdsManager adsManager = adsManagerHolder.adsManager;
            if (adsManager != null) {
                adsManagerHolder.active = true;
                adsManager.start();
            }
        }
    }

    public final void preloadAds(String str) {
        this.adUnitId = str;
        Logger2 log = this.logger;
        log.log(MessageFormatter.format("preloadAds for adUnitId ", str));
        AdScopeHolder adScopeHolder = this.scopeHolder;
        adScopeHolder.getClass();
        // Cancelling the previous job keeps only one interval task per holder, so repeated
        // preloads switch the unit instead of stacking loaders.
        if (adScopeHolder.job != null) {
            adScopeHolder.job.cancel((java.util.concurrent.CancellationException) null);
        }
        adScopeHolder.job = BuildersKt.launch(adScopeHolder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new IntervalAdTask((Function0) new DispatchingLambda(this, 13), 60000L, adScopeHolder).run(continuation));
    }
}
