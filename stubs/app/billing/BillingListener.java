// Stand-in for the Play Billing Library's Kotlin extensions (com.android.billingclient:billing-ktx,
// served only as an AAR): the listeners that its suspending queries hand the client, each of which
// completes the caller's deferred with the client's answer. The shrinker merged them into one
// class, named by its callers: onResult answers a SKU details query (querySkuDetails), onResponse
// a purchase acknowledgement (acknowledgePurchase).
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResult;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class BillingListener {
    public final CompletableDeferred deferred;

    public BillingListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    // Every answer, a timeout or a refused call included, ends the awaiting query.
    public void onResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        deferred.complete(new SkuDetailsResult(billingResult, skuDetailsList));
    }

    public void onResponse(BillingResult billingResult) {
        deferred.complete(billingResult);
    }
}
