package app.premium

import app.premium.billing.Purchase as ProductGroup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that a successful purchase state and the processing screen launch: the purchase completion
 * (PurchaseCompletion.kt) over the purchases the store reported.
 */
internal class GetAuthenticatedCalendarDataUseCase(
    private val viewModel: PaymentProcessingViewModel,
    private val purchases: List<ProductGroup>?
) : suspend (CoroutineScope) -> Unit {
    // The view model launches this as a coroutine block, passing no completion of its own.
    constructor(viewModel: PaymentProcessingViewModel, purchases: List<ProductGroup>?, completion: Continuation<*>?) : this(viewModel, purchases)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.PurchaseCompletion(purchases)
}
