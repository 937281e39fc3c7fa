// Stand-in for the Play Billing Library (com.android.billingclient:billing), served only as an AAR.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
