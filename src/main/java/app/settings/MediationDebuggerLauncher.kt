/*
 * Registers a test device with the banner ads controller, then opens the Mobile Ads debug menu for
 * the attached screen.
 */
package app.settings

import app.ads.DefaultBannerAdsController
import com.google.android.gms.ads.MobileAds

private suspend fun SettingsViewModel.launchMediationDebugger() {
    (bannerAdsController as DefaultBannerAdsController).registerTestDevice()
    // With no screen, the test device is still registered but no menu is opened.
    screen?.run {
        logger.info("Launching mediation debugger.")
        MobileAds.openDebugMenu(context, "ca-app-pub-0000000000000000/0000000000")
    }
}
