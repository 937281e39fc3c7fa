package app.billing

import app.analytics.ErrorTracker
import app.premium.billing.Purchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase as GooglePurchase
import com.obrezo.framework.billing.DeveloperPayloadAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CompletableDeferred
import logging.Logger2
import products.DeveloperPayload

/**
 * The app's side of the Play Billing client: the subscription fetchers query Play through it, and
 * it connects the client before a query needs it.
 */
class IapBillingDataSource(
    val billingClient: BillingClient,
    val errorTracker: ErrorTracker,
) {
    val logger = Logger2("IapBillingDataSource")

    private val payloadAdapter = Moshi.Builder().add(DeveloperPayloadAdapter()).build().adapter(DeveloperPayload::class.java)

    /**
     * True once the client is connected. A set-up that Play answers with anything but OK, or a
     * service that goes away first, gives false.
     */
    suspend fun ensureConnected(): Boolean {
        if (billingClient.isReady) return true
        val connected = CompletableDeferred<Boolean>()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                connected.complete(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
                connected.complete(false)
            }
        })
        return connected.await()
    }

    /**
     * Play's purchase in the app's terms. The developer payload is the JSON that the purchase
     * request attached; a purchase made without one keeps none.
     */
    fun GooglePurchase.toPurchase(): Purchase {
        val payload = developerPayload.takeIf { it.isNotEmpty() }?.let { payloadAdapter.fromJson(it) }
        return Purchase(skus, isAutoRenewing, orderId, purchaseTime, payload, originalJson, purchaseToken, signature)
    }
}
