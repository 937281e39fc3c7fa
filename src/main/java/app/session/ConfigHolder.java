/*
 * Holds a single CastSessionHolder reference, set at construction.
 */
package app.session;

import app.playback.CastSessionHolder;

public final class ConfigHolder {
    public final CastSessionHolder config;

    public ConfigHolder(CastSessionHolder config) {
        this.config = config;
    }
}
