/*
 * Handles a tap on "manage subscription" by first sending an analytics event, then choosing where
 * the user manages it. Purchases made in this app open the Play Store subscription page, and
 * everything else opens an SSO URL in an external browser.
 */
package app.premium

import android.content.Intent
import android.net.Uri
import browser.openUrlInExternalBrowser

internal class ManageSubscriptionTapLambda(
    private val viewModel: PremiumViewModel
) {

    suspend operator fun invoke() {
        // Track Analytics
        viewModel.sendManageSubscriptionTapAnalyticsUseCase()

        val premiumState = viewModel.premiumState.value
        // A null premium state counts as not purchased here, so it takes the SSO branch.
        if (premiumState != null && premiumState.wasPurchasedFromThisApp) {
            // Subscriptions bought in this app are managed in the Play Store
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            // The Play Store page is started directly from the navigation's activity.
            viewModel.navigation.activity.startActivity(intent)
        } else {
            // This suspends while the SSO URL is fetched, so the browser opens only after it
            // returns.
            val ssoUrl = viewModel.getManageSubscriptionSsoUrlUseCase()
            openUrlInExternalBrowser(viewModel.navigation.navController, ssoUrl)
        }
    }
}
