/*
 * Sends a completed Google Play purchase to the subscription API, with the offer type fixed as
 * google-play and the purchase token used as the transaction id.
 */
package app.billing

import app.follow.Member
import app.premium.billing.MobilePlan

class PostGooglePlayPurchase(
    private val manager: GooglePurchaseProcessor,
    private val member: Member,
    private val plan: MobilePlan,
    private val purchaseToken: String,
    private val orderId: String?,
    private val productType: String
) {
    /**
     * A missing order id or member API key is sent as an empty string rather than left out.
     */
    suspend operator fun invoke() = manager.subscriptionApi.purchaseMobileSubscription(
        customerId = member.memberId.toString(),
        offerType = "google-play",
        mobilePlanId = plan.key,
        transactionId = purchaseToken,
        packageId = orderId ?: "",
        productId = productType,
        apikey = member.apiKey ?: ""
    )
}
