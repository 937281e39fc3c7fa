package app.core2;

/**
 * One class for several use cases, each built from its own collaborators. The player view model
 * only holds one for the member's store, so the roles' members come with the callers that use them.
 */
public final class MultiFactory {
}
