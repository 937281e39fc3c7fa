package app.billing

import app.premium.billing.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred

/**
 * Acknowledges a purchase with Play once the API has taken it; Play refunds a purchase that is
 * never acknowledged.
 */
class PurchaseRecordStore(
    private val dataSource: IapBillingDataSource,
) {
    /** Null once Play has the acknowledgement, else the error with Play's response code. */
    suspend fun acknowledge(purchase: Purchase): AcknowledgeError? {
        if (!dataSource.ensureConnected()) {
            return AcknowledgeError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        }
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val answer = CompletableDeferred<BillingResult>()
        dataSource.billingClient.acknowledgePurchase(params) { answer.complete(it) }
        val responseCode = answer.await().responseCode
        return if (responseCode == BillingClient.BillingResponseCode.OK) null else AcknowledgeError(responseCode)
    }
}

/** An acknowledgement that Play refused, with its response code. */
class AcknowledgeError(val responseCode: Int)
