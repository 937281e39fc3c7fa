/*
 * Handles a store subscription that the API does not yet treat as premium. It picks the current
 * member's purchase and stops early on a repeat attempt or an unknown product. Otherwise it waits
 * for the processing job and then logs a revenue event. Each exit returns the current value of
 * manager.billingClient, cast to PurchaseResult, so the caller reads the outcome from that shared
 * status rather than from a value built here.
 */
package app.billing

import app.billing2.PurchaseResult
import app.billing2.PurchaseStatus
import app.billing2.PurchasesFailed
import app.premium.billing.GooglePlayProduct
import app.premium.billing.Purchase as ProductGroup
import com.appsflyer.AppsFlyerLib
import kotlin.collections.joinToString

class ProcessSubscriptionRenewal(
    private val manager: GooglePurchaseProcessor,
    private val subscriptions: List<ProductGroup>?,
    private val products: List<GooglePlayProduct>?
) {
    suspend operator fun invoke(): PurchaseResult {
        val currentMemberId = manager.memberProvider.getMember()?.memberId
        // Takes the last purchase whose member id equals the current member's; a null list or no
        // match publishes the initial status and returns.
        val purchase = subscriptions?.lastOrNull { it.memberId == currentMemberId }
        if (purchase == null) {
            manager.logger.info("Found an active subscription, but it's not for this member, ignoring")
            manager.billingClient.publish(PurchaseStatus.initial)
            return manager.billingClient.value as PurchaseResult
        }

        // A manager.memberId equal to this member means a renewal was already tried, so the
        // restored status is published instead of posting again.
        manager.memberId?.let {
            if (it == currentMemberId) {
                manager.logger.info("Already tried to renew subscription for this member since startup, aborting.")
                manager.billingClient.publish(PurchaseStatus.restored)
                return manager.billingClient.value as PurchaseResult
            }
        }

        manager.logger.debug("Found that we have an active subscription, but are not premium according to API. Sending subscription purchase data to API.")

        // Picks the first known product sharing any sku with the purchase, e.g. purchase skus [a,
        // b] match a product listing b.
        val product = products?.firstOrNull { product -> purchase.skus.any { product.skus.contains(it) } }
        if (product == null) {
            manager.logger.warn("ProcessSubscriptionRenewal: Renewal product id is not recognized. Skus: ${purchase.skus.joinToString(", ")}")
            manager.billingClient.publish(PurchasesFailed(subscriptions))
            return manager.billingClient.value as PurchaseResult
        }

        manager.getProcessingJob(purchase, product, products).join()

        // Converts micros to currency units, e.g. 4990000 micros becomes 4.99.
        val implicitPrice = product.priceMicros / 1_000_000f
        val offerTag = product.type
        val productId = purchase.skus.joinToString(", ")
        val currency = product.currencyCode
        AppsFlyerLib.getInstance().logEvent(
            manager.preferences.context, "af_purchase", mapOf(
                "af_revenue" to implicitPrice,
                "af_content_type" to "$offerTag renewal",
                "af_content_id" to productId,
                "af_currency" to currency
            ))

        return manager.billingClient.value as PurchaseResult
    }
}
