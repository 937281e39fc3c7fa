package config;

/**
 * The kind of build the app runs as. The order matters: the content lock configuration is chosen
 * by ordinal (0 the production one, 1 the debug one).
 */
public enum BuildVariant {
    RELEASE,
    DEBUG
}
