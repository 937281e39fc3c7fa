package storage;

/** Coordinates the in-app message preferences of one CleverTap account. */
public interface PreferenceCoordinator {
}
