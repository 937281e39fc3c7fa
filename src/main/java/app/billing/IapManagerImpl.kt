/*
 * Builds the subscription catalogue. It reads purchased and available SKU ids from the repository,
 * then asks Google Play on Dispatchers.IO for details of the purchased ones and keeps those
 * matching an available SKU. It also fetches current subscription purchases. If purchases exist
 * but the user is not premium, renewal processing runs and is awaited before returning. The
 * resulting ProductInfo is cached and reused until reset() clears it.
 */
package app.billing

import app.result.Result
import kotlinx.coroutines.Dispatchers
import logging.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.premium.billing.GooglePlayProduct
import app.premium.billing.Product
import app.premium.billing.ProductInfo
import app.premium.billing.Purchase
import app.premium.billing.PurchaseRepository
import app.premium3.PremiumChecker

class IapManagerImpl(
    private val dataSource: IapBillingDataSource,
    private val purchaseRepository: PurchaseRepository,
    private val confirmationGate: PremiumChecker,
    private val eventHandler: GooglePurchaseProcessor,
){
    private val logger = Logger2("IapManagerImpl")

    /**
     * While this is set, getSubscriptionProducts returns it without any repository or Play query.
     */
    private var cachedResult: ProductInfo? = null

    suspend fun getSubscriptionProducts(): ProductInfo {
        cachedResult?.let { return it }

        // gather skus
        val (purchasedSkus, availableSkus) = getPurchasedSkuIds()

        // fetch sku details
        val googleProductsResult = withContext(Dispatchers.IO) {
            SubsSkuDetailsFetcher(dataSource, purchasedSkus).fetch()
        }
        if (googleProductsResult is Result.Failure) {
            logger.warn("GetProducts for subscriptions didn't return any products")
        }

        // keep only the products that match an available sku
        val availableProductsResult: Result<List<GooglePlayProduct>> = when (googleProductsResult) {
            is Result.Success -> try {
                // A product is kept if any of its skus is an available SKU. For example, skus [a]
                // against available [a, b] is kept, and [c] is dropped. If nothing matches, the
                // throw below turns the outcome into a Failure.
                val filtered = googleProductsResult.value.filter { googleSub ->
                    availableSkus.any { availableSku ->
                        googleSub.skus.contains(availableSku)
                    }
                }
                if (filtered.isEmpty()) {
                    throw Exception("No available subscriptions")
                }
                Result.Success(filtered)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
            is Result.Failure -> Result.Failure(googleProductsResult.exception)
        }
        val availableProducts = availableProductsResult.value

        // get sub purchases
        val googlePurchasesResult = withContext(Dispatchers.IO) {
            SubsPurchasesFetcher(dataSource).fetch()
        }
        val googlePurchases = googlePurchasesResult.value

        // Renewal processing runs only when at least one purchase came back and
        // confirmationGate.isPremium() is false.
        if (googlePurchases != null && googlePurchases.size > 0 && !confirmationGate.isPremium()) {
            val job = eventHandler.coroutineScope.launch {
                ProcessSubscriptionRenewal(eventHandler, googlePurchases as List<Purchase>, googleProductsResult.value)()
            }
            // Suspends this call until the launched renewal work finishes, so the result is
            // returned only after it.
            job.join()
        }

        return ProductInfo(
            googleProductsResult.value,
            availableProducts,
            googlePurchasesResult.value
        ).also { cachedResult = it }
    }

    /**
     * Purchased SKUs come first in the pair and available SKUs second; products with a null sku
     * are dropped from both lists.
     */
    suspend fun getPurchasedSkuIds(): Pair<List<String>, List<String>> {
        val purchasedProducts = purchaseRepository.getPurchasedProducts()
        val availableSkus = purchaseRepository.getAvailableProducts().mapNotNull(Product::sku)
        val purchasedSkus = purchasedProducts.mapNotNull(Product::sku)
        return purchasedSkus to availableSkus
    }

    /** Forgets the products read for the member who signs out, so the next member's are asked for. */
    fun reset() {
        cachedResult = null
    }
}
