/*
 * Holds the parts needed to load VAST ads through IMA and exposes them through getters: the
 * rulesets repository, the VAST requester and XML processor, the recently-seen-ads repository and
 * the IMA SDK factory. As an IMA AdsLoadedListener, it only logs the current ad of each loaded ads
 * manager. It also implements AcknowledgeError, the type that AdCompanionManager takes as its
 * companionListener.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import ads.AdsStateStore;
import ads.RulesetsRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import com.obrezo.data.ads.RecentlySeenAdsRepository;
import com.obrezo.data.ads.vast.VastAdRequester;
import com.obrezo.data.ads.vast.VastXmlProcessor;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import logging.Logger2;

import bus.ApplicationCoroutineScope;

public final class CustomAdsLoader implements AdsStateStore, AcknowledgeError, AdsLoader.AdsLoadedListener {

    public final RulesetsRepository adsPlayer;

    public final ImaSdkFactory imaSdkFactory;

    public final VastAdRequester vastAdRequester;

    public final VastXmlProcessor vastXmlProcessor;

    public final RecentlySeenAdsRepository recentlySeenAdsRepository;

    /**
     * The application-wide scope passed in at construction.
     */
    public final CoroutineScope scope;

    public final Logger2 logger = new Logger2("CustomAdsLoaderImpl");

    public boolean adsLoaded;

    public AdsLoader adsLoader;

    public Job adsManagerHolder;

    public CustomAdsLoader(
            RulesetsRepository adsPlayer,
            ImaSdkFactory imaSdkFactory,
            VastAdRequester vastAdRequester,
            VastXmlProcessor vastXmlProcessor,
            RecentlySeenAdsRepository recentlySeenAdsRepository,
            ApplicationCoroutineScope scope
    ) {
        this.adsPlayer = adsPlayer;
        this.imaSdkFactory = imaSdkFactory;
        this.vastAdRequester = vastAdRequester;
        this.vastXmlProcessor = vastXmlProcessor;
        this.recentlySeenAdsRepository = recentlySeenAdsRepository;
        this.scope = scope;
    }

    /**
     * Nothing is stored or started here; the event is used only for the log line.
     */
    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsLoadedEvent) {
        // A null event throws here, before logging.
        Intrinsics.checkNotNullParameter(adsLoadedEvent, "adsLoadedEvent");
        BaseManager adsManager = adsLoadedEvent.getAdsManager();
        // String.valueOf turns a missing manager or ad into "null", so the log reads "[CurrentAd:
        // null]" instead of failing.
        String message = "AdsManagerLoaded: [CurrentAd: " + String.valueOf(adsManager != null ? adsManager.getCurrentAd() : null) + "]";
        logger.debug(message);
    }

    // The VAST load (VastAdLoader) reads its parts under these names.
    public final RulesetsRepository getRulesetsRepository() {
        return adsPlayer;
    }

    public final VastAdRequester getVastRequester() {
        return vastAdRequester;
    }

    public final VastXmlProcessor getVastProcessor() {
        return vastXmlProcessor;
    }

    public final RecentlySeenAdsRepository getRecentlySeenAds() {
        return recentlySeenAdsRepository;
    }

    public final ImaSdkFactory getSdkFactory() {
        return imaSdkFactory;
    }
}
