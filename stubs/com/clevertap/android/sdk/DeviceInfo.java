// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: the device's details (DeviceInfo),
// under the name the callers use; they pass it along without reading it.
package com.clevertap.android.sdk;

import android.content.Context;

public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
