package app.billing

import api.trackvotes.SubscriptionApi
import app.result.Result
import com.obrezo.framework.networking.dataTransferObjects.PaymentDto

/**
 * The purchase call in the names the billing side gives its values: the Google Play purchase
 * token goes as the purchase data, the order id as the signature and the product type as the sku
 * details, in the order the endpoint takes them.
 */
suspend fun SubscriptionApi.purchaseMobileSubscription(
    customerId: String,
    offerType: String,
    mobilePlanId: String,
    transactionId: String,
    packageId: String,
    productId: String,
    apikey: String
): Result<PaymentDto> =
    purchaseMobileSubscription(customerId, offerType, mobilePlanId, transactionId, packageId, productId, apikey)
