// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: it records and sends nothing.
// Its AppCenter singleton is in the shape the app's shrinker left it, whose configure step is
// inlined into ObreZoApplication.initAppCenter, which reads and sets these fields; the steps that
// step posts on the SDK thread are the SDK's anonymous ones, merged out of it by the shrinker
// (InitRunnable finishes the configuration, ConfigRunnable runs when the app secret changes).
package com.microsoft.appcenter;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import com.microsoft.appcenter.utils.AppCenterLog;
import java.util.HashSet;

public final class AppCenter {
    private static String userId;

    private static AppCenter instance;

    /** The app secret: none is given here, so App Center is never configured. */
    public String appSecret;
    public Application context;
    public HandlerThread thread;
    public Handler handler;
    /** The handler that runs the services' work on the SDK thread. */
    public Object pendingAction;
    public ApplicationLifecycleListener listener;
    public HashSet enabledSet;
    public HashSet disabledSet;
    private boolean enabled;

    public static synchronized AppCenter getInstance() {
        if (instance == null) {
            instance = new AppCenter();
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
        AppCenter core = getInstance();
        if (!core.isEnabled()) {
            AppCenterLog.error("AppCenter", "App Center has not been configured: " + service.getSimpleName() + " not started.");
            return;
        }
        synchronized (core) {
            core.enabledSet.add(service);
        }
    }

    public static synchronized void setUserId(String userId) {
        AppCenter.userId = userId;
    }

    public static final class InitRunnable implements Runnable {
        private final AppCenter core;

        public InitRunnable(AppCenter core) {
            this.core = core;
        }

        @Override
        public void run() {
            // As App Center's Constants.loadFromContext: its stores keep their files under this path.
            if (core.context != null) {
                com.facebook.appevents.j.a = core.context.getFilesDir().getAbsolutePath();
            }
            core.finishConfiguration();
        }
    }

    public static final class ConfigRunnable implements Runnable {
        private final AppCenter core;
        private final int kind;

        public ConfigRunnable(AppCenter core, int kind) {
            this.core = core;
            this.kind = kind;
        }

        /** No channel sends anything here, so a new secret has nothing to be handed to. */
        @Override
        public void run() {
            AppCenterLog.debug("AppCenter", "App secret changed (" + kind + "); no channel to update.");
        }
    }
}
