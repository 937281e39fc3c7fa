// Stand-in for the Play Billing Library's BillingBroadcastManager (com.android.billingclient:billing,
// served only as an AAR): the client's keeper of the receiver that carries the app's purchases
// listener. No purchase broadcast comes from Play here, so it only holds the receiver.
package com.android.billingclient.api;

import app.billing.PurchasesUpdatedReceiver;

public final class BillingBroadcastManager {
    public final PurchasesUpdatedReceiver receiver;

    BillingBroadcastManager(PurchasesUpdatedListener listener) {
        this.receiver = new PurchasesUpdatedReceiver(listener);
    }
}
