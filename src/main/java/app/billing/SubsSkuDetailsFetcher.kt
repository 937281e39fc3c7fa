/*
 * Looks up Google Play details for a given list of subscription SKUs and turns each into a
 * GooglePlayProduct carrying its free trial length in days. It first makes sure the billing
 * connection is up, then runs the query. It returns each failure as a Result.Failure, and
 * exceptions from the query are also logged and sent to the error tracker with the type and SKU
 * list.
 */
package app.billing

import app.login.ChannelDisabledException
import app.result.Result
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import app.premium.billing.GooglePlayProduct

class SubsSkuDetailsFetcher(
    private val dataSource: IapBillingDataSource,
    private val skus: List<String>,
) {
    private val skuType: String = "subs"

    suspend fun fetch(): Result<List<GooglePlayProduct>> {
        // Without a connection no query is attempted, and a ChannelDisabledException is returned
        // instead.
        if (!dataSource.ensureConnected()) {
            return Result.Failure(ChannelDisabledException("Failed to connect to billing service", 0))
        }

        val result = try {
            dataSource.logger.debug("Requesting product details for type $skuType, and the following SKUs: ${skus.joinToString()}...")

            val params = SkuDetailsParams.newBuilder()
                .setSkusList(ArrayList<String>(skus))
                .setType(skuType)
                .build()
            dataSource.billingClient.querySkuDetails(params)
        } catch (e: Exception) {
            dataSource.logger.error("Error getting product details", e)
            dataSource.errorTracker.trackError(
                e,
                mapOf(
                    "type" to skuType,
                    "skus" to skus.joinToString(),
                ),
                "IapBillingDataSource - getProducts",
            )
            return Result.Failure(e)
        }

        // Checks run in order: null result, non-OK response code, then a null or empty details
        // list. Products are built only when all of them pass.
        return when {
            result == null -> {
                dataSource.logger.debug("GetSkuDetails for type \"$skuType\" returned null.")
                Result.Failure(Exception("GetSkuDetails for type \"$skuType\" returned null."))
            }
            result.billingResult.responseCode != BillingClient.BillingResponseCode.OK -> {
                val code = result.billingResult.responseCode
                dataSource.logger.warn("GetSkuDetails for type \"$skuType\" failed with response code $code")
                Result.Failure(Exception("GetSkuDetails for type \"$skuType\" failed with response code $code"))
            }
            result.skuDetailsList.isNullOrEmpty() -> {
                dataSource.logger.debug("GetSkuDetails for type \"$skuType\" didn't return any products")
                Result.Failure(Exception("GetSkuDetails for type \"$skuType\" didn't return any products"))
            }
            else -> {
                // The branch before this one has already ruled out a null list.
                val skuDetailsList = result.skuDetailsList!!
                dataSource.logger.info("Obtained ${skuDetailsList.size} products for type \"$skuType\"")
                val products = skuDetailsList.map { sku ->
                    // free trial length in days, read from the years, weeks and days of the period
                    val groups = Regex("^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?").matchEntire(sku.freeTrialPeriod)?.groups
                    var freeTrialDays = if (groups != null && groups[1] != null) {
                        365 * (groups[2]?.value?.toInt() ?: 0)
                    } else {
                        0
                    }
                    // Groups 1, 3 and 5 tell whether that part was present, so a missing part adds
                    // nothing.
                    if (groups != null && groups[3] != null) {
                        freeTrialDays += 7 * (groups[4]?.value?.toInt() ?: 0)
                    }
                    if (groups != null && groups[5] != null) {
                        freeTrialDays += groups[6]?.value?.toInt() ?: 0
                    }
                    // Each SkuDetails yields one product whose sku list holds just its own sku.
                    GooglePlayProduct(
                        listOf(sku.sku),
                        sku.price,
                        sku.type,
                        sku.priceAmountMicros,
                        sku.priceCurrencyCode,
                        sku.title,
                        sku.description,
                        sku.originalJson,
                        sku.subscriptionPeriod,
                        freeTrialDays,
                    )
                }
                Result.Success(products)
            }
        }
    }
}
