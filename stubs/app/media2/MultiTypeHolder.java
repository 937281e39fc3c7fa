// Stand-in for the Play Billing Library's Kotlin extensions (com.android.billingclient:billing-ktx,
// served only as an AAR): the listener that the suspending purchases query hands the client, which
// completes the caller's deferred with the result. The code names this lowered lambda
// app.media2.MultiTypeHolder; kind 3 is the purchases query.
package app.media2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class MultiTypeHolder implements PurchasesUpdatedListener {
    public final CompletableDeferred deferred;
    public final int kind;

    public MultiTypeHolder(CompletableDeferred deferred, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    // Every answer of the client, a timeout or an error included, ends the awaiting query.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        deferred.complete(new PurchasesResult(billingResult, purchases));
    }
}
