// Stand-in for App Center's core (com.microsoft.appcenter:appcenter, served only as an AAR): the
// step that finishes its configuration on the SDK thread.
package init;

import core.AppCenterCore;

public final class InitRunnable implements Runnable {
    private final AppCenterCore core;

    public InitRunnable(AppCenterCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.finishConfiguration();
    }
}
