// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: it records and sends nothing.
package com.microsoft.appcenter.analytics;

import android.content.Context;
import java.lang.ref.WeakReference;

public class Analytics {
    private static Analytics instance;

    /** The activity in the foreground, held weakly. */
    public WeakReference d;
    public Context e;

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /** The key under which the service's enabled state is kept in preferences. */
    public final String c() {
        return "enabled_Analytics";
    }
}
