// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk, served only as an
// AAR) CTProductConfigController, under the name the app's inlined device-id callback uses: the
// account's product config, which starts once its settings hold the device id. settings is the
// app's inlined ProductConfigSettings.
package productconfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProductConfigController {
    public final Object settings;
    public final Object initialized = new AtomicBoolean();

    public ProductConfigController(Object settings) {
        this.settings = settings;
    }

    public void initialize() {
        ((AtomicBoolean) initialized).set(true);
    }
}
