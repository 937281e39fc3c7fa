// Stand-in for App Center's core (com.microsoft.appcenter:appcenter, served only as an AAR): the
// step run on the SDK thread when the app secret changes after configuration.
package setup;

import com.microsoft.appcenter.utils.AppCenterLog;
import core.AppCenterCore;

public final class ConfigRunnable implements Runnable {
    private final AppCenterCore core;
    private final int kind;

    public ConfigRunnable(AppCenterCore core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    /** No channel sends anything here, so a new secret has nothing to be handed to. */
    @Override
    public void run() {
        AppCenterLog.debug("AppCenter", "App secret changed (" + kind + "); no channel to update.");
    }
}
