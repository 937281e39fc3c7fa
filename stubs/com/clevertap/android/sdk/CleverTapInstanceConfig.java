// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import android.content.Context;

/** The settings of one CleverTap account; the members keep both the SDK's real and shrunk names. */
public class CleverTapInstanceConfig {
    /** Account id. */
    public final String a;
    /** Identity keys. */
    public String[] s = new String[0];
    /** Extra device fields the app reports with the device's details (shrunk name o); none are set. */
    public final java.util.Map<String, Object> o = new java.util.HashMap<>();
    public final Context context;
    private final String accountToken;
    private final boolean defaultInstance;
    private final Logger logger = new Logger();

    CleverTapInstanceConfig(Context context, String accountId, String accountToken, boolean defaultInstance) {
        this.context = context;
        this.a = accountId;
        this.accountToken = accountToken;
        this.defaultInstance = defaultInstance;
    }

    public String getAccountId() {
        return a;
    }

    public boolean isDefaultInstance() {
        return defaultInstance;
    }

    public Logger getLogger() {
        return logger;
    }

    public Logger e() {
        return logger;
    }

    /** Logs a verbose line of this account under the given tag. */
    public void f(String tag, String message) {
        logger.verbose(a + ":" + tag, message);
    }

    public void g(String message, Throwable t) {
        logger.verbose(a, message, t);
    }
}
