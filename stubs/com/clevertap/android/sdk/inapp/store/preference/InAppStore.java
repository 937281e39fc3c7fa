// Stand-in for com.clevertap.android.sdk.inapp.store.preference.InAppStore (CleverTap SDK, served
// only as an AAR): the in-app messages of one device and account.
package com.clevertap.android.sdk.inapp.store.preference;

import com.clevertap.android.sdk.store.preference.CTPreference;

import org.json.JSONArray;

public class InAppStore {
    private static final String PREFS_INAPP_KEY_SS = "inapp_notifs_ss";

    private final CTPreference ctPreference;

    public InAppStore(CTPreference ctPreference) {
        this.ctPreference = ctPreference;
    }

    public void saveServerSideInApps(JSONArray serverSideInApps) {
        ctPreference.writeString(PREFS_INAPP_KEY_SS, serverSideInApps.toString());
    }
}
