// Stand-in for App Center's core (com.microsoft.appcenter:appcenter, served only as an AAR): its
// AppCenter singleton in the shape the app's shrinker left it, whose configure step is inlined
// into ObreZoApplication.initAppCenter, which reads and sets these fields.
package core;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import applog.ActivityListener;
import com.microsoft.appcenter.utils.AppCenterLog;
import java.util.HashSet;

public final class AppCenterCore {
    private static AppCenterCore instance;

    /** The app secret: none is given here, so App Center is never configured. */
    public String appSecret;
    public Application context;
    public HandlerThread thread;
    public Handler handler;
    /** The handler that runs the services' work on the SDK thread. */
    public Object pendingAction;
    public ActivityListener listener;
    public HashSet enabledSet;
    public HashSet disabledSet;
    private boolean enabled;

    public static synchronized AppCenterCore getInstance() {
        if (instance == null) {
            instance = new AppCenterCore();
        }
        return instance;
    }

    /** Reads the app secret; with none, configuring is refused, as the SDK does. */
    public synchronized boolean isConfigured() {
        if (appSecret == null || appSecret.isEmpty()) {
            AppCenterLog.error("AppCenter", "appSecret may not be null or empty.");
            return false;
        }
        return true;
    }

    /** App Center counts as enabled once its configuration has finished on its own thread. */
    public synchronized boolean isEnabled() {
        return handler != null && enabled;
    }

    public synchronized void finishConfiguration() {
        enabled = true;
    }

    /** Starts a service; with App Center not configured, services are not started. */
    public static void start(Class service) {
        AppCenterCore core = getInstance();
        if (!core.isEnabled()) {
            AppCenterLog.error("AppCenter", "App Center has not been configured: " + service.getSimpleName() + " not started.");
            return;
        }
        synchronized (core) {
            core.enabledSet.add(service);
        }
    }
}
