// Stand-in for the build-generated configuration class that the application reads at start
// (buildinfo.BuildConfig.flavor). No file shows what the build puts there, and the application's
// one read keeps nothing of it, so the stand-in holds no configuration.
package buildinfo;

import app.session.ConfigHolder;

public final class BuildConfig {
    public static final ConfigHolder flavor = null;

    private BuildConfig() {
    }
}
