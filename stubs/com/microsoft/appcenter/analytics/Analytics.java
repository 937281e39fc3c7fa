// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: it records and sends nothing.
package com.microsoft.appcenter.analytics;

import android.content.Context;
import channel.ChannelGroup;
import com.microsoft.appcenter.analytics.channel.SessionTracker;
import java.lang.ref.WeakReference;

public class Analytics {
    private static Analytics instance;

    /** The activity in the foreground, held weakly. */
    public WeakReference d;
    public Context e;
    /** The channel the service's logs go through, once the SDK has started it. */
    public ChannelGroup a;
    /** The session clock, once the service is enabled. */
    public SessionTracker g;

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
