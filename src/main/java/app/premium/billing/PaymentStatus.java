package app.premium.billing;

/**
 * Where a payment stands on the server.
 */
public enum PaymentStatus {
    Processing,
    Completed
}
