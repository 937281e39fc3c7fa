package app.analytics;

/**
 * The dispatcher provider under the name the postponed sign-up hands it on by.
 */
public interface CoroutineDispatchers {
}
