package integration;

/** The state an SDK integration shares between its parts once it is set up. */
public interface IntegrationState {
}
