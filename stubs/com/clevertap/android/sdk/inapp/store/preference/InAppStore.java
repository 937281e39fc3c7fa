// Stand-in for com.clevertap.android.sdk.inapp.store.preference.InAppStore (CleverTap SDK, served
// only as an AAR): the in-app messages of one device and account.
package com.clevertap.android.sdk.inapp.store.preference;

import com.clevertap.android.sdk.cryption.AESCrypt;
import com.clevertap.android.sdk.cryption.CryptHandler;
import com.clevertap.android.sdk.store.preference.CTPreference;

import org.json.JSONArray;

public class InAppStore {
    private static final String PREFS_INAPP_KEY_SS = "inapp_notifs_ss";

    private static final String PREFS_INAPP_KEY = "inApp";

    private final CTPreference ctPreference;
    /** The preferences the messages are kept in. */
    public final CTPreference prefs;
    public final CryptHandler cryptHandler;
    /** The client-side messages once read from the preferences, so they are read once. */
    public JSONArray cachedInApps;

    public InAppStore(CTPreference ctPreference) {
        this(ctPreference, new CryptHandler(null));
    }

    public InAppStore(CTPreference ctPreference, CryptHandler cryptHandler) {
        this.ctPreference = ctPreference;
        this.prefs = ctPreference;
        this.cryptHandler = cryptHandler;
    }

    public void storeInApps(JSONArray inApps) {
        cachedInApps = inApps;
        AESCrypt cipher = (AESCrypt) cryptHandler.cipher;
        ctPreference.writeString(PREFS_INAPP_KEY, cipher.encrypt(inApps.toString(), (String) cryptHandler.accountId));
    }

    public void saveServerSideInApps(JSONArray serverSideInApps) {
        ctPreference.writeString(PREFS_INAPP_KEY_SS, serverSideInApps.toString());
    }
}
