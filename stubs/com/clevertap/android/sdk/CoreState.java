// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

public class CoreState {
    public final CleverTapInstanceConfig config;
    public final CallbackManager callbacks = new CallbackManager();

    CoreState(CleverTapInstanceConfig config) {
        this.config = config;
    }

    public CleverTapInstanceConfig getConfig() {
        return config;
    }
}
