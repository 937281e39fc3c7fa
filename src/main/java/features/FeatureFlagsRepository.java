package features;

/**
 * The app's feature flags, shared by the screens that switch features on or off.
 */
public final class FeatureFlagsRepository {
}
