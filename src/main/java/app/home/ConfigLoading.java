/*
 * The single loading state; with no equals override, it matches only INSTANCE.
 */
package app.home;

/**
 * Shared instance, compared by type.
 */
public final class ConfigLoading extends ConfigState {
    public static final ConfigLoading INSTANCE = new ConfigLoading();

    private ConfigLoading() {
    }

    @Override
    public final String toString() {
        return "ConfigLoading";
    }
}
