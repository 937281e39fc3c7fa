// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) StoreRegistry, under the name the app's inlined device-id callback uses: primary is the
// in-app store, secondary the impression store, and the SDK's readers see the same two.
package controllers;

import com.clevertap.android.sdk.inapp.store.preference.ImpressionStore;
import com.clevertap.android.sdk.inapp.store.preference.InAppStore;
import com.clevertap.android.sdk.inapp.store.preference.StoreRegistry;

public final class ControllerSet extends StoreRegistry {
    public PrimaryController primary;
    public SecondaryController secondary;

    @Override
    public InAppStore getInAppStore() {
        return primary;
    }

    @Override
    public void setInAppStore(InAppStore store) {
        primary = (PrimaryController) store;
    }

    @Override
    public ImpressionStore getImpressionStore() {
        return secondary;
    }

    @Override
    public void setImpressionStore(ImpressionStore store) {
        secondary = (SecondaryController) store;
    }
}
