// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

/** The SDK's permission rules (LoginManager.Companion's). */
public final class w_2 {
    private w_2() {
    }

    /** True for a publish or manage permission, which a read login may not ask for. */
    public static boolean e(String permission) {
        return permission != null
                && (permission.startsWith("publish") || permission.startsWith("manage")
                || "ads_management".equals(permission) || "create_event".equals(permission)
                || "rsvp_event".equals(permission));
    }
}
