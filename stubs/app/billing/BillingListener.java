// Stand-in for the Play Billing Library's Kotlin extensions' (com.android.billingclient:billing-ktx)
// listener, which hands a query's answer to the coroutine waiting on it.
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResult;
import java.util.List;
import kotlinx.coroutines.CompletableDeferred;

public final class BillingListener implements SkuDetailsResponseListener {
    private final CompletableDeferred<Object> deferred;

    public BillingListener(CompletableDeferred<Object> deferred) {
        this.deferred = deferred;
    }

    /** A product query's answer, with its products (null when the query failed). */
    public void onResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        deferred.complete(new SkuDetailsResult(billingResult, skuDetailsList));
    }

    /** An answer that carries only its result. */
    public void onResponse(BillingResult billingResult) {
        deferred.complete(billingResult);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        onResult(billingResult, skuDetailsList);
    }
}
