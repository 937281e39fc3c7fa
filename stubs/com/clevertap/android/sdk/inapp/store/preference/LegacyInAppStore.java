// Stand-in for com.clevertap.android.sdk.inapp.store.preference.LegacyInAppStore (CleverTap SDK,
// served only as an AAR): the in-app messages that older SDKs kept per account, which the
// frequency manager moves to the device's store.
package com.clevertap.android.sdk.inapp.store.preference;

import com.clevertap.android.sdk.store.preference.CTPreference;

public class LegacyInAppStore {
    public final CTPreference prefs;
    public final String prefsKey;

    public LegacyInAppStore(CTPreference prefs, String accountId) {
        this.prefs = prefs;
        this.prefsKey = "inApp:" + accountId;
    }
}
