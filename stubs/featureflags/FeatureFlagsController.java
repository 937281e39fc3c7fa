// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) CTFeatureFlagsController, under the name the app's inlined device-id callback uses: the
// account's feature flags, which start once the device id they belong to is known.
package featureflags;

public final class FeatureFlagsController {
    /** The device the flags belong to; set before init. */
    public Object deviceId;
    public boolean initialized;

    public synchronized void init() {
        initialized = true;
    }
}
