/*
 * Handles each ads manager the IMA loader delivers. It registers the shared AdCompanionManager for
 * that manager's ad events and errors, turns on preloading, initialises the manager with the
 * shared rendering settings and stores it in the AdsManagerHolder, where a watchdog reset later
 * destroys it.
 */
package app.ads2;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdsManagerLoadedListener implements AdsLoader.AdsLoadedListener {
    public final AdCompanionManager manager;

    public AdsManagerLoadedListener(AdCompanionManager adCompanionManager) {
        this.manager = adCompanionManager;
    }

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
        Intrinsics.checkNotNullExpressionValue(adsManager, "getAdsManager(...)");
        AdCompanionManager adCompanionManager = this.manager;
        adsManager.addAdEventListener(adCompanionManager);
        adsManager.addAdErrorListener(adCompanionManager);
        // Preloading is set on the shared settings object before init, so the manager is
        // initialised with it on.
        adCompanionManager.renderingSettings.setEnablePreloading(true);
        adsManager.init(adCompanionManager.renderingSettings);
        AdsManagerHolder holder = adCompanionManager.adsManagerHolder;
        holder.getClass();
        holder.adsManager = adsManager;
    }
}
