// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: it records and sends nothing.
package com.microsoft.appcenter;

public final class AppCenter {
    private static String userId;

    private AppCenter() {
    }

    public static synchronized void setUserId(String userId) {
        AppCenter.userId = userId;
    }
}
