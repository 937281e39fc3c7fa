// Stand-in for com.clevertap.android.sdk.inapp.store.preference.StoreRegistry (CleverTap SDK,
// served only as an AAR): the in-app stores of the current device, set once the device id is known.
package com.clevertap.android.sdk.inapp.store.preference;

public class StoreRegistry {
    private InAppStore inAppStore;
    private LegacyInAppStore legacyInAppStore;

    public InAppStore getInAppStore() {
        return inAppStore;
    }

    public void setInAppStore(InAppStore inAppStore) {
        this.inAppStore = inAppStore;
    }

    public LegacyInAppStore getLegacyInAppStore() {
        return legacyInAppStore;
    }

    public void setLegacyInAppStore(LegacyInAppStore legacyInAppStore) {
        this.legacyInAppStore = legacyInAppStore;
    }
}
