// Stand-in for the Play Billing Library's broadcast receiver (the receiver of BillingBroadcastManager
// in com.android.billingclient:billing, served only as an AAR), under the name its caller uses: it
// holds the app's purchases listener, which the client tells of purchase updates.
package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchasesUpdatedReceiver {
    /** The library's static state that the client reads before it logs a missing listener; nothing here sets it. */
    public static int state;

    public final PurchasesUpdatedListener listener;

    public PurchasesUpdatedReceiver(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }
}
