// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), served only as an AAR: the
// codeless event setup's session, one id for as long as the app runs.
package com.facebook.appevents.codeless;

import java.util.UUID;

public final class CodelessManager {
    private static String deviceSessionID;

    private CodelessManager() {}

    public static synchronized String getCurrentDeviceSessionID() {
        if (deviceSessionID == null) {
            deviceSessionID = UUID.randomUUID().toString();
        }
        return deviceSessionID;
    }
}
