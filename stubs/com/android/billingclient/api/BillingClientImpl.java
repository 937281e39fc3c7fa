// Stand-in for the Play Billing Library (com.android.billingclient:billing), served only as an AAR.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

/**
 * The store as an unpaid user sees it: it connects, owns nothing and lists no products, and a
 * purchase flow ends cancelled with nothing bought. Answers come on the main thread, as Play's do.
 */
public final class BillingClientImpl extends BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    @Override
    public synchronized boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            ready = true;
        }
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public synchronized void endConnection() {
        ready = false;
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        BillingResult answer = isReady() ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult answer = isReady() ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        mainHandler.post(() -> listener.onSkuDetailsResponse(answer, isReady() ? Collections.emptyList() : null));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(
                result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")));
    }
}
