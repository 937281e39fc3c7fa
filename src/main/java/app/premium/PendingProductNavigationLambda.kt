package app.premium

import app.premium.ui.ActionPremiumFragmentToPremiumProcessingFragment
import com.obrezo.app.ui.premium.toProductDataParcelable
import navigation.navigate

internal class PendingProductNavigationLambda(
    private val viewModel: PremiumViewModel
) {
    suspend operator fun invoke() {
        // No pending purchase left: refresh premium state rather than open the processing screen.
        val pendingProduct = viewModel.getPendingProductUseCase.restorePendingPurchase() ?: run {
            viewModel.refreshPremiumState()
            return
        }
        val navigation = viewModel.navigation
        // The product is passed as a parcelable so it can travel in the navigation action's
        // arguments.
        navigate(navigation, navigation.navController, ActionPremiumFragmentToPremiumProcessingFragment(pendingProduct.toProductDataParcelable()))
    }
}
