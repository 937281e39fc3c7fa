package store;

import com.android.billingclient.api.BillingClient;

/**
 * The store's purchase service that a premium screen's view model is given: the app's one Play
 * billing client.
 */
public final class StoreService {
    public final BillingClient billingClient;

    public StoreService(BillingClient billingClient) {
        this.billingClient = billingClient;
    }
}
