package billing;

/** The app's purchases, read through the store's billing connection. */
public final class BillingRepository {
    public final BillingClientWrapper billingClient;

    public BillingRepository(BillingClientWrapper billingClient) {
        this.billingClient = billingClient;
    }
}
