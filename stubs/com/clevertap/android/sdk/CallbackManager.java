// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import java.util.ArrayList;

public class CallbackManager {
    /** Listeners told of the answer to the push permission prompt. */
    public final ArrayList permissionListeners = new ArrayList();
    /** Stores and managers told when the user (device) changes. */
    public final ArrayList listeners = new ArrayList();
    /** The device's details, whose stored id stands in when a profile starts without one. */
    public Object deviceInfo;
}
