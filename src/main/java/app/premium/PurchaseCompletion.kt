/*
 * Finds the purchase whose SKUs include the selected product's SKU, logs the completed purchase
 * (plus a trial activation for trial products), waits for the processing job and then navigates by
 * its status. The class wraps this extension as a suspend lambda over a coroutine scope and drops
 * the extra completion argument.
 */
package app.premium

import app.billing2.PurchaseStatus
import app.premium.billing.Purchase as ProductGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 购买完成后：上报 AF 购买事件，若为试用则上报试用激活，再交给购买处理流程。
 * 处理结果为失败时调用 navigation.onFailure，否则调用 navigation.onProductPurchased。
 */
internal suspend fun PaymentProcessingViewModel.PurchaseCompletion(purchases: List<ProductGroup>?) {
    val product = productData.product
    val purchase = purchases?.find { product?.sku in it.skus }
    // With no matching purchase, no selected product or no store product, it returns silently:
    // nothing is logged and no navigation happens.
    if (purchase == null || product == null) return
    val gpProduct = productData.googleProduct ?: return

    // Micros become whole units, so 4_990_000 is logged as 4.99.
    processPurchaseUseCase.logPurchaseComplete(
        price = gpProduct.priceMicros / 1_000_000f,
        productId = gpProduct.skus.joinToString(),
        currency = gpProduct.currencyCode,
        productType = gpProduct.type,
    )

    if (product.trial == true) {
        processPurchaseUseCase.logEvent("trial_activated")
    }

    val status = processPurchaseUseCase.getProcessingJob(
        purchase = purchase,
        googleProduct = gpProduct,
        trackers = listOf(),
    ).await()

    // Only the failed status leads to failure; every other status counts as a success.
    if (status == PurchaseStatus.failed) {
        navigation.onFailure(productData)
    } else {
        // The whole purchase list is forwarded, not just the matched purchase.
        navigation.onProductPurchased(productData, purchases)
    }
}

/**
 * The processing screen (Java) launches the completion in the view model's scope as a lowered
 * coroutine lambda, with the completion that the launch supplies itself.
 */
internal class PurchaseCompletion(
    private val viewModel: PaymentProcessingViewModel,
    private val purchases: List<ProductGroup>?
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: PaymentProcessingViewModel,
        purchases: List<ProductGroup>?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, purchases)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.PurchaseCompletion(purchases)
}
