// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: it records and sends nothing.
package com.microsoft.appcenter.crashes;

import java.util.Map;

public class Crashes {
    private static Crashes instance;

    /** The crash listener: the default one, which asks nothing and does nothing. */
    public Object k = new Object();

    /** Told, on the SDK thread, about the error report of a log that the channel handles. */
    public interface CallbackProcessor {
        /** Whether the log's stored throwable goes once the listener has been told. */
        boolean isEnabled();

        void onCallback();
    }

    public static synchronized Crashes getInstance() {
        if (instance == null) {
            instance = new Crashes();
        }
        return instance;
    }

    /** Runs a listener callback; with no channel to wait on, it runs at once. */
    public final void m(Runnable callback) {
        callback.run();
    }

    /** Queues a handled error report: nothing is sent. */
    public final synchronized void w(Object errorReport, Map properties) {
    }
}
