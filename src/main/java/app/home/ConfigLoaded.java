/*
 * The main screen's configuration once it is known. It equals another ConfigLoaded exactly when
 * their NavigatorConfig values are equal, and it hashes as that config does.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoaded extends ConfigState {
    public final NavigatorConfig config;

    public ConfigLoaded(NavigatorConfig config) {
        // A null config throws here, so equals and hashCode read it without checks.
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ConfigLoaded && Intrinsics.areEqual(this.config, ((ConfigLoaded) other).config);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigLoaded(config=" + this.config + ")";
    }
}
