/*
 * Holds DEFAULT_CONFIG, a single shared ConfigValue created when the class loads.
 */
package app.constants;

import app.config.ConfigValue;

public abstract class Constants {
    public static final ConfigValue DEFAULT_CONFIG = new ConfigValue(11);
}
