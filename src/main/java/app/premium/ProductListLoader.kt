package app.premium

import app.premium.billing.GooglePlayProduct
import app.premium.billing.PendingProduct
import app.premium.billing.Product
import kotlin.math.round

/**
 * 流程：拿本地激活商品列表 → 把商品对齐到 Google play 上拿到的 sku → 算折扣 → 输出结果。
 */
internal suspend fun PremiumPlansViewModel.ProductListLoader() {
    val activeProducts = productsManagerHolder.productsManager.getActiveProducts()
    val subscriptionProducts = getProductInfoUseCase.getSubscriptionProducts()

    val availableProducts = subscriptionProducts?.availableProducts
    if (availableProducts == null) {
        // 没有可用订阅 SKU 时给 UI 一个空状态。
        mutableProducts.value = EmptySubscriptions.INSTANCE
        return
    }

    fun matchingProduct(product: Product?): GooglePlayProduct? =
        availableProducts.find { it.skus.contains(product?.sku) }

    // The discount baseline is the product with the highest monthly price. A product without a
    // price counts as 0, so it is picked only when no product has a price.
    val mostExpensiveProduct = activeProducts.maxByOrNull {
        // 取 monthlyPriceMicros 最高的商品作为折扣基线，无价格时按 0 计。
        PremiumPlansViewModel.monthlyPriceMicros(this, it, matchingProduct(it)) ?: 0L
    }
    val maxPriceMicrosPerDay = PremiumPlansViewModel.monthlyPriceMicros(this,
        mostExpensiveProduct,
        matchingProduct(mostExpensiveProduct),
    ) ?: 0L

    val productsInfo = activeProducts.mapTo(ArrayList()) {
        val gpProduct = matchingProduct(it)
        val monthlyPriceMicros = PremiumPlansViewModel.monthlyPriceMicros(this,
            it,
            gpProduct,
        )
        // Example: baseline 10,000,000 micros and this product 7,500,000 gives 25. The baseline
        // itself and products without a price get no discount.
        val discountPercent =
            if (monthlyPriceMicros == null || monthlyPriceMicros == maxPriceMicrosPerDay) {
                null
            } else {
                round((maxPriceMicrosPerDay - monthlyPriceMicros) / maxPriceMicrosPerDay.toDouble() * 100).toInt()
            }

        ProductDisplayInfo(
            it.label?.replace("({0})", ""),
            discountPercent,
            PendingProduct(
                it,
                gpProduct,
            ),
        )
    }
    mutableProducts.value = SubscriptionsState(productsInfo)
}

/**
 * The plans screen launches one run of the loader on each resume, with the completion that the
 * launch supplies itself; it publishes the plans with their store prices to the screen.
 */
internal class ProductListLoader(private val viewModel: PremiumPlansViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: PremiumPlansViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.ProductListLoader()
}
