// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) DeviceInfo, under the name the app's inlined device-id callback uses: the account's config
// and context, and the device id the SDK stored for the account.
package analytics;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public final class DeviceInfo {
    public final Context context;
    public final CleverTapInstanceConfig config;

    public DeviceInfo(Context context, CleverTapInstanceConfig config) {
        this.context = context;
        this.config = config;
    }

    /** The stored device id of the account (getDeviceID), or null if none was made yet. */
    public String onDeviceIdUnavailable() {
        return context.getSharedPreferences("WizRocket", Context.MODE_PRIVATE)
                .getString("deviceId:" + config.getAccountId(), null);
    }
}
