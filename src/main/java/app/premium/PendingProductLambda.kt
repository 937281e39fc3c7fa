package app.premium

internal class PendingProductLambda(
    private val viewModel: PremiumViewModel,
    private val pendingProducts: List<ProductData>
) {

    suspend operator fun invoke() {
        // No pending purchase to restore means nothing is in flight, so reload premium state and
        // skip navigation.
        val pendingProduct = viewModel.getPendingProductUseCase.restorePendingPurchase() ?: run {
            viewModel.refreshPremiumState()
            return
        }
        viewModel.navigation.navigateToPending(pendingProduct, pendingProducts)
    }
}
