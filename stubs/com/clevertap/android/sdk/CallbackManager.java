// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import java.util.ArrayList;

public class CallbackManager {
    /** Listeners told of the answer to the push permission prompt. */
    public final ArrayList permissionListeners = new ArrayList();
}
