/*
 * Asks Google Play Billing for the user's subscription purchases and wraps the outcome in a
 * Result. Success holds the purchases converted by the data source, while a non-OK response code,
 * an empty list or a thrown exception each give a Failure.
 */
package app.billing

import app.result.Result
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.queryPurchasesAsync

class SubsPurchasesFetcher(
    private val dataSource: IapBillingDataSource,
) {
    private val purchaseType = "subs"

    suspend fun fetch(): Result<List<Any>> {
        return try {
            dataSource.logger.info("Getting purchases for purchase type \"$purchaseType\" from Google Play API")
            val result = dataSource.billingClient.queryPurchasesAsync(purchaseType)
            val billingResult = result.billingResult
            val purchases = result.purchasesList

            when {
                billingResult.responseCode != BillingClient.BillingResponseCode.OK -> {
                    val code = billingResult.responseCode
                    dataSource.logger.warn("GetPurchases for purchase type \"$purchaseType\" failed with response code $code")
                    Result.Failure(Exception("GetPurchases for purchase type \"$purchaseType\" failed with response code $code"))
                }
                // This check runs only after the response code was OK, and an empty list is
                // reported as a Failure rather than an empty Success.
                purchases.isEmpty() -> {
                    dataSource.logger.warn("GetPurchases for purchase type \"$purchaseType\" didn't return any purchases")
                    Result.Failure(Exception("GetPurchases for purchase type \"$purchaseType\" didn't return any purchases"))
                }
                else -> {
                    dataSource.logger.info("Obtained ${purchases.size} purchases for purchase type \"$purchaseType\"")
                    // toPurchase is called inside with(dataSource), so the data source supplies
                    // the conversion for each purchase.
                    Result.Success(purchases.map { with(dataSource) { it.toPurchase() } })
                }
            }
        } catch (e: Exception) {
            // Exceptions are reported to the error tracker and returned as a Failure instead of
            // being rethrown.
            dataSource.errorTracker.trackError(e, emptyMap(), "IapBillingDataSource - getPurchases")
            Result.Failure(e)
        }
    }
}
