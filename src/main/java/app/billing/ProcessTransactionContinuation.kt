/*
 * Carries one Google Play product group through validation, submission to the backend and payment
 * confirmation, reporting progress through the processor's purchaseState. Once the group is
 * validated, it is stored as pending under the member id, and the API's acceptance clears that
 * record. A Completed payment is acknowledged, and every path that reaches the end runs
 * syncAndClear and returns the current state. Rejected validation, a missing price and failed API
 * calls publish PurchasesFailed and return early. Whichever way the try block is left,
 * processingJob is reset to null.
 */
package app.billing

import app.billing.GoogleTransactionProcessorImpl.ProductValidationResult
import app.billing2.PurchaseStatus
import app.billing2.PurchasesFailed
import app.network.Failure
import app.network.Success
import app.premium.billing.GooglePlayProduct
import app.premium.billing.Payment
import app.premium.billing.PaymentStatus
import app.premium.billing.ProductGroup
import app.purchases.failureDetails
import app.retry.DelayUnit
import com.bumptech.glide.I
import com.facebook.appevents.D

private suspend fun ProcessTransactionContinuation(
    processor: GoogleTransactionProcessorImpl,
    productGroup: ProductGroup,
    googlePlayProduct: GooglePlayProduct,
    skus: List<GoogleSkuDetails>?
): GoogleProductGroupResult? {
    // An Invalid result fails the purchase at once; any other result is cast to Success below.
    val processed = processor.processPurchase(productGroup, googlePlayProduct, skus)
    if (processed is ProductValidationResult.Invalid) {
        processor.purchaseState.publish(PurchasesFailed(failureDetails(productGroup)))
        return processor.purchaseState.current
    }
    val success = processed as ProductValidationResult.Success
    val product = success.product
    val plan = success.plan
    // The restored status is published before the member lookup, so a missing member returns null
    // after that status has gone out.
    processor.purchaseState.publish(PurchaseStatus.restored)
    val member = processor.transactionHolder.currentMember() ?: return null
    val skuList = productGroup.productSkus
    val purchaseToken = productGroup.purchaseToken
    val purchaseType = productGroup.purchaseType
    val subscriptionId = productGroup.subscriptionId
    val skuDetail = product.skuDetails
    // The pending record is saved before the price check and submission, so it stays stored if
    // either step fails; only a Success from the API clears it.
    processor.pendingStorage.savePendingPurchase(processor.serializeRecord(productGroup), member.memberId.toString())
    // A price of 0 micros or an empty currency code ends the purchase as failed without calling
    // the API.
    if (product.priceMicros == 0L || product.currencyCode.isEmpty()) {
        processor.purchaseState.publish(PurchasesFailed(failureDetails(productGroup)))
        return processor.purchaseState.current
    }
    try {
        processor.logger.log("Submitting productSkus: ${skuList.joinToString()}, purchaseToken: $purchaseToken, sku_details: $skuDetail")
        val submitResult = D(DelayUnit.LONG) {
            processor.postPurchaseToPlayApi(member, plan, subscriptionId, purchaseType, skuDetail)
        }
        val payment: Payment
        when (submitResult) {
            is Success -> {
                payment = I(submitResult.data)
                processor.pendingStorage.clearPendingPurchase()
            }
            is Failure -> {
                val error = submitResult.error
                processor.logger.logError("Failed to ingest purchase data on the API.", error)
                // The member id and serialized purchase are attached so the report can be matched
                // to a specific purchase.
                processor.errorTracker.trackError(
                    error,
                    mapOf(
                        "member_id" to member.memberId.toString(),
                        "purchase_json" to processor.serializeRecord(productGroup)
                    ),
                    "GoogleTransactionProcessorImpl.processTransactionAsync - apiService.purchaseSubscriptionGooglePlay"
                )
                processor.purchaseState.publish(PurchasesFailed(failureDetails(productGroup)))
                return processor.purchaseState.current
            }
        }
        // Reached only after a successful submission, with payment taken from the submit response.
        val validationResult = processor.waitForPaymentValidation(member, payment)
        // Only a Completed status acknowledges the purchase; any other status just tracks
        // Payment_Failed and still falls through to syncAndClear.
        when (validationResult) {
            is Success -> if (validationResult.data.status == PaymentStatus.Completed) {
                processor.acknowledgePurchase(product, productGroup, member)
            } else {
                processor.analytics.track("Payment_Failed", listOf<Pair<String, Any?>>())
            }
            is Failure -> {
                val error = validationResult.error
                processor.logger.logError("Error checking payment status with API", error)
                processor.errorTracker.trackError(
                    error,
                    mapOf(
                        "member_id" to member.memberId.toString(),
                        "purchase_json" to processor.serializeRecord(productGroup)
                    ),
                    "GoogleTransactionProcessorImpl.processTransactionAsync - trySubmitPurchase apiService.getMemberPayment"
                )
                // Unlike a submission failure, this path also tracks Payment_Failed.
                processor.purchaseState.publish(PurchasesFailed(failureDetails(productGroup)))
                processor.analytics.track("Payment_Failed", listOf<Pair<String, Any?>>())
                return processor.purchaseState.current
            }
        }
        // Reached after acknowledgment or a non-Completed status.
        processor.syncAndClear()
        return processor.purchaseState.current
    } finally {
        // The submission is over, whatever its outcome
        processor.processingJob = null
    }
}
