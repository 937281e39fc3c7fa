package concurrency;

/**
 * The dispatcher provider under the name the onboarding sign-in screens hand it on by.
 */
public interface CoroutineDispatchers {
}
