package billing;

/** The store's billing connection, as the component hands it to the billing repository. */
public interface BillingClientWrapper {
}
