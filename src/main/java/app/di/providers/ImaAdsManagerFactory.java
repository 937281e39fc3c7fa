/*
 * Assembles an AdCompanionManager from ten collaborators on each get() call. The constructor takes
 * nine of them as providers: the IMA SDK factory, SDK settings, rendering settings, a
 * RulesetsRepository, an ImaVideoAdPlayer, an AdsManagerHolder, a CustomAdsLoader, an
 * AudioAdsManager and an AdPlaybackWatchdogTimer. The constructor also sets the tenth, the
 * coroutine scope, itself. get() reads the slots in field order and passes them to the constructor
 * in that same order. Each call asks every provider again, so whether two managers share parts
 * depends on those providers.
 */
package app.di.providers;

import ads.AdPlaybackWatchdogTimer;
import ads.AudioAdsManager;
import ads.RulesetsRepository;
import app.ads2.AdCompanionManager;
import app.ads2.CustomAdsLoader;
import app.ads2.AdsManagerHolder;
import app.ads2.ImaVideoAdPlayer;
import bus.ApplicationCoroutineScope;
import javax.inject.Provider;
import app.playlist.ui.AppHelpers;
import app.playlist.ui.ProfileCryptoAdapter;
import app.shared.SharedInstances;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public final class ImaAdsManagerFactory implements Provider {
    public final AppHelpers module;
    public final Provider imaSdkFactoryProvider;
    public final Provider imaSdkSettingsProvider;
    public final Provider renderingSettingsProvider;
    public final Provider adRulesetsProvider;
    public final Provider imaVideoAdPlayerProvider;
    /**
     * The casts in get() fix each slot's type: adManagerWrapperProvider must yield an
     * AdsManagerHolder, adsLoaderStorageProvider a CustomAdsLoader and adsManagerListenerProvider
     * an AudioAdsManager.
     */
    public final Provider adManagerWrapperProvider;
    public final Provider adsLoaderStorageProvider;
    public final Provider adsManagerListenerProvider;
    /**
     * Must yield an AdPlaybackWatchdogTimer, the type the kind-0 AdComponentFactory builds.
     */
    public final Provider watchdogProvider;
    public final Provider coroutineScopeProvider;

    public ImaAdsManagerFactory(AppHelpers module, Provider imaSdkFactoryProvider, Provider imaSdkSettingsProvider, Provider renderingSettingsProvider, Provider adRulesetsProvider, Provider imaVideoAdPlayerProvider, Provider adManagerWrapperProvider, Provider adsLoaderStorageProvider, Provider adsManagerListenerProvider, Provider watchdogProvider) {
        // The coroutine scope slot is always SharedInstances.executor, not a constructor argument,
        // and get() casts it to the application coroutine scope.
        ProfileCryptoAdapter profileCryptoAdapter = SharedInstances.executor;
        this.module = module;
        this.imaSdkFactoryProvider = imaSdkFactoryProvider;
        this.imaSdkSettingsProvider = imaSdkSettingsProvider;
        this.renderingSettingsProvider = renderingSettingsProvider;
        this.adRulesetsProvider = adRulesetsProvider;
        this.imaVideoAdPlayerProvider = imaVideoAdPlayerProvider;
        this.adManagerWrapperProvider = adManagerWrapperProvider;
        this.adsLoaderStorageProvider = adsLoaderStorageProvider;
        this.adsManagerListenerProvider = adsManagerListenerProvider;
        this.watchdogProvider = watchdogProvider;
        this.coroutineScopeProvider = profileCryptoAdapter;
    }

    @Override
    public final Object get() {
        // If a provider throws or returns the wrong type, get() stops before the manager is built,
        // and the providers already read have still run.
        ImaSdkFactory imaSdkFactory = (ImaSdkFactory) this.imaSdkFactoryProvider.get();
        ImaSdkSettings imaSdkSettings = (ImaSdkSettings) this.imaSdkSettingsProvider.get();
        AdsRenderingSettings adsRenderingSettings = (AdsRenderingSettings) this.renderingSettingsProvider.get();
        RulesetsRepository adRulesetsRepository = (RulesetsRepository) this.adRulesetsProvider.get();
        ImaVideoAdPlayer imaVideoAdPlayer = (ImaVideoAdPlayer) this.imaVideoAdPlayerProvider.get();
        AdsManagerHolder adManagerWrapper = (AdsManagerHolder) this.adManagerWrapperProvider.get();
        CustomAdsLoader adsLoaderStorage = (CustomAdsLoader) this.adsLoaderStorageProvider.get();
        AudioAdsManager adsManagerListener = (AudioAdsManager) this.adsManagerListenerProvider.get();
        AdPlaybackWatchdogTimer audioAdPlaybackWatchdogTimer = (AdPlaybackWatchdogTimer) this.watchdogProvider.get();
        ApplicationCoroutineScope coroutineScope = (ApplicationCoroutineScope) this.coroutineScopeProvider.get();
        return new AdCompanionManager(imaSdkFactory, imaSdkSettings, adsRenderingSettings, adRulesetsRepository, imaVideoAdPlayer, adManagerWrapper, adsLoaderStorage, adsManagerListener, audioAdPlaybackWatchdogTimer, coroutineScope);
    }
}
