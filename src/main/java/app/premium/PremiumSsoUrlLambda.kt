package app.premium

import androidx.fragment.app.FragmentActivity
import browser.openUrlInCustomTabs
import browser.openUrlInExternalBrowser

internal class PremiumSsoUrlLambda(
    private val viewModel: PremiumViewModel
) {

    suspend operator fun invoke() {
        val ssoUrl = viewModel.getPremiumSsoUrlUseCase.runUseCase() as String
        // Amazon Appstore builds open the SSO page in a Custom Tab over the activity; other builds
        // hand it to the external browser.
        if (viewModel.isAmazonAppStore) {
            // The cast assumes the navigation's activity is a FragmentActivity; any other type
            // throws here.
            openUrlInCustomTabs(viewModel.navigation.activity as FragmentActivity, ssoUrl)
        } else {
            openUrlInExternalBrowser(viewModel.navigation.navController, ssoUrl)
        }
    }
}
