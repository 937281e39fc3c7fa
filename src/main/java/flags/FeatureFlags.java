package flags;

/**
 * One flag read from a boolean resource when the component builds it, so its value follows the
 * resource configuration that was current at that time.
 */
public final class FeatureFlags {
    public boolean enabled;
}
