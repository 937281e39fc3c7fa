/*
 * Singleton that returns the version number from AppVersionSource on every call.
 */
package app.version;

import build.AppVersionSource;

public final class VersionProvider {
    public static final VersionProvider instance = new VersionProvider();

    public final int get() {
        return AppVersionSource.getVersion();
    }
}
