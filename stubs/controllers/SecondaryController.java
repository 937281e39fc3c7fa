// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) ImpressionStore, under the name the app's inlined device-id callback uses.
package controllers;

import com.clevertap.android.sdk.inapp.store.preference.ImpressionStore;
import com.clevertap.android.sdk.store.preference.CTPreference;

public final class SecondaryController extends ImpressionStore {
    public SecondaryController(CTPreference preference) {
        super(preference.sharedPreferences());
    }
}
