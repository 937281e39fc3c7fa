/*
 * Restores a pending purchase and, when one exists, opens its purchase screen together with the
 * full list it was given. When there is none, it refreshes the premium state instead. The
 * secondary constructor and the scope-taking invoke let it run as a launched coroutine block.
 */
package app.premium

import app.premium.billing.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PendingProductLambda(
    private val viewModel: PremiumViewModel,
    private val pendingProducts: List<Purchase>
) : suspend (CoroutineScope) -> Unit {
    // The view model launches this as a coroutine block, passing no completion of its own.
    constructor(viewModel: PremiumViewModel, pendingProducts: List<Purchase>, completion: Continuation<*>?) : this(viewModel, pendingProducts)

    /**
     * The scope is ignored, and the work is delegated to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null result means nothing is pending, so the state is refreshed and the method returns
        // before any navigation.
        val pendingProduct = viewModel.pendingPurchaseRestorer.restorePendingPurchase() ?: run {
            viewModel.refreshPremiumState()
            return
        }
        // The pending products list is forwarded unchanged alongside the restored one.
        viewModel.navigation.openProductPurchase(pendingProduct, pendingProducts)
    }
}
