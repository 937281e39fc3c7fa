// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) InAppStore, under the name the app's inlined device-id callback uses.
package controllers;

import com.clevertap.android.sdk.cryption.CryptHandler;
import com.clevertap.android.sdk.inapp.store.preference.InAppStore;
import com.clevertap.android.sdk.store.preference.CTPreference;

public final class PrimaryController extends InAppStore {
    public PrimaryController(CTPreference preference, CryptHandler cryptHandler) {
        super(preference, cryptHandler);
    }
}
