// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) CoreState, under the name the app's inlined device-id callback uses: the account's parts
// (controllers is its StoreRegistry, viewModel its CryptHandler, syncManager its CallbackManager,
// inAppHelper its ImpressionManager).
package analytics;

import com.clevertap.android.sdk.CallbackManager;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.cryption.CryptHandler;

import controllers.ControllerSet;

import inapp.InAppHelper;

import java.util.Locale;

public final class CoreState {
    public final CleverTapInstanceConfig config;
    /** The feature-flag, product-config and in-app frequency managers; null until the SDK sets them. */
    public ControllerManager controllerManager;
    public final ControllerSet controllers = new ControllerSet();
    public final CryptHandler viewModel;
    public final CallbackManager syncManager;
    public final InAppHelper inAppHelper;

    CoreState(CleverTapInstanceConfig config, CallbackManager syncManager) {
        this.config = config;
        this.syncManager = syncManager;
        this.viewModel = new CryptHandler(config.getAccountId());
        this.inAppHelper = new InAppHelper(controllers, Locale.US);
    }
}
