package analytics;

/**
 * Tells the analytics services that the member picked a plan and set off to check out, before
 * the store's own flow starts.
 */
public interface SendInitiatedCheckoutAnalyticsUseCase {
    void execute();
}
