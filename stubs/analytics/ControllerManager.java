// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) ControllerManager, under the name the app's inlined device-id callback uses: the account's
// in-app frequency manager (InAppFCManager), feature flags and product config, each null until made.
package analytics;

import featureflags.FeatureFlagsController;

import productconfig.ProductConfigController;

public final class ControllerManager {
    public Object inAppFcManager;
    public FeatureFlagsController featureFlags;
    public ProductConfigController productConfig;
}
