package adsetup;

import ads.AdsController;

import app.analytics.ErrorTracker;
import app.preferences.consent.DataPreferencesManager;
import app.premium.billing.PremiumStatusManager;

import bus.ApplicationCoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import logging.Logger2;

/**
 * What the consent and banner ads setup needs. The main activity fills the fields one by one, and
 * the setup runs later on the application scope, so it outlives the screen that started it.
 */
public final class InitializePersonalizedAdsSetupUseCase {
    public DataPreferencesManager dataPreferencesManager;
    public AdsController bannerAdsController;
    public PremiumStatusManager premiumStatusManager;
    public ErrorTracker crashAnalytics;
    public ApplicationCoroutineScope applicationCoroutineScope;
    public CoroutineDispatcher dispatcher;
    public Logger2 logger;

    // The setup's Kotlin block names the crash analytics the error tracker and the banner ads
    // controller the ads controller.
    public final ErrorTracker getErrorTracker() {
        return crashAnalytics;
    }

    public final AdsController getAdsController() {
        return bannerAdsController;
    }
}
