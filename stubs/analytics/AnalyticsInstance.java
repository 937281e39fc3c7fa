// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) CleverTapAPI, under the name the app's inlined device-id callback uses: one per account, over
// the SDK's own instance of that account.
package analytics;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.HashMap;

import logging.Logger2;

public final class AnalyticsInstance {
    private static final HashMap<String, AnalyticsInstance> instances = new HashMap<>();

    public final Context context;
    public final CoreState coreState;
    private final Logger2 logger;

    private AnalyticsInstance(CleverTapAPI api, CleverTapInstanceConfig config) {
        this.context = api.context;
        this.coreState = new CoreState(config, api.coreState.callbacks);
        this.logger = new Logger2("CleverTap:" + config.getAccountId());
    }

    /** The instance of the config's account, made with the SDK's instance on first use. */
    public static synchronized AnalyticsInstance getInstance(Context context, CleverTapInstanceConfig config) {
        CleverTapAPI api = CleverTapAPI.instanceWithConfig(context, config);
        if (api == null) {
            return null;
        }
        AnalyticsInstance instance = instances.get(config.getAccountId());
        if (instance == null) {
            instance = new AnalyticsInstance(api, config);
            instances.put(config.getAccountId(), instance);
        }
        return instance;
    }

    /** The account's log (the SDK's config logger). */
    public Logger2 logger() {
        return logger;
    }
}
