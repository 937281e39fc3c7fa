package features;

/**
 * The feature flags store that the main activity asks the component for. No file calls a member on it yet: the component builds it and hands it on.
 *
 * It is also the server-side configuration that the widgets' data source holds.
 */
public final class FeatureFlagsRepository implements remoteconfig.RemoteConfig {
}
