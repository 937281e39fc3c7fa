// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) StoreProvider, under the name the app's inlined device-id callback uses: it opens the in-app
// stores of one device and account, each in its own preferences file.
package analytics;

import android.content.Context;

import com.clevertap.android.sdk.cryption.CryptHandler;
import com.clevertap.android.sdk.store.preference.CTPreference;

import controllers.PrimaryController;

public final class ControllerFactory {
    /** The provider's companion: prepare() gives the one provider. */
    public static final Companion initializer = new Companion();

    private static final int STORE_TYPE_INAPP = 1;

    private ControllerFactory() {
    }

    public static final class Companion {
        private ControllerFactory instance;

        public synchronized ControllerFactory prepare() {
            if (instance == null) {
                instance = new ControllerFactory();
            }
            return instance;
        }
    }

    /** The in-app message store (InAppStore) of the device and account. */
    public static PrimaryController createPrimary(Context context, CryptHandler cryptHandler, String deviceId, String accountId) {
        return new PrimaryController(openStore(context, buildKey(STORE_TYPE_INAPP, deviceId, accountId)), cryptHandler);
    }

    public static CTPreference openStore(Context context, String name) {
        return new CTPreference(context, name);
    }

    /** The preferences file of a store type (1 in-app messages, 2 impressions) for the device and account. */
    public static String buildKey(int storeType, String deviceId, String accountId) {
        String prefix = storeType == STORE_TYPE_INAPP ? "inApp" : "counts_per_inapp";
        return prefix + ":" + deviceId + ":" + accountId;
    }
}
