// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) ImpressionManager, under the name the app's inlined device-id callback uses.
package inapp;

import com.clevertap.android.sdk.inapp.ImpressionManager;
import com.clevertap.android.sdk.inapp.store.preference.StoreRegistry;

import java.util.Locale;

public final class InAppHelper extends ImpressionManager {
    public InAppHelper(StoreRegistry storeRegistry, Locale locale) {
        super(storeRegistry, locale);
    }
}
