package app.premium

import androidx.fragment.app.FragmentActivity
import browser.openUrlInCustomTabs
import browser.openUrlInExternalBrowser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PremiumSsoUrlLambda(
    private val viewModel: PremiumViewModel
) : suspend (CoroutineScope) -> Unit {
    // The view model (Java) launches the web purchase flow as a lowered coroutine lambda, with the
    // completion that the launch supplies itself.
    constructor(viewModel: PremiumViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
