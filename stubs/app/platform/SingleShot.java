// Stands in for Jetpack Compose UI's GlobalSnapshotManager, under the name its caller uses: the
// flag that lets one global snapshot write schedule one apply until that apply has run.
package app.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleShot {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SingleShot() {
    }
}
