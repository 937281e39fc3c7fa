// Stand-in for the Play Billing Library's Kotlin extensions (com.android.billingclient:billing-ktx), served only as an AAR.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(skuType) { billingResult, purchases ->
        deferred.complete(PurchasesResult(billingResult, purchases))
    }
    return deferred.await()
}

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        deferred.complete(SkuDetailsResult(billingResult, skuDetailsList))
    }
    return deferred.await()
}
