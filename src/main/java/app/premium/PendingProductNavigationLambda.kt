/*
 * Restores a pending purchase and, when one exists, navigates from the premium screen to the
 * processing screen, passing the purchase as a parcelable argument. When nothing is pending, it
 * only refreshes the premium state. It can be launched as a coroutine block through the
 * scope-taking invoke.
 */
package app.premium

import app.premium.ui.ActionPremiumFragmentToPremiumProcessingFragment
import com.obrezo.app.ui.premium.toProductDataParcelable
import navigation.navigate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PendingProductNavigationLambda(
    private val viewModel: PremiumViewModel
) : suspend (CoroutineScope) -> Unit {
    // The view model launches this as a coroutine block, passing no completion of its own.
    constructor(viewModel: PremiumViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null result ends the call after the refresh, so navigation happens only for a restored
        // purchase.
        val pendingProduct = viewModel.pendingPurchaseRestorer.restorePendingPurchase() ?: run {
            viewModel.refreshPremiumState()
            return
        }
        val navigation = viewModel.navigation
        // The purchase is converted with toProductDataParcelable so it can travel as a navigation
        // argument.
        navigate(navigation, navigation.navController, ActionPremiumFragmentToPremiumProcessingFragment(pendingProduct.toProductDataParcelable()))
    }
}
