// Stand-in for the CleverTap SDK's ActivityLifecycleCallback (com.clevertap.android:clevertap-android-sdk,
// served only as an AAR), in the shape the app's shrinker left it: its register step is inlined
// into ObreZoApplication, which reads and sets these fields.
package push;

import android.app.Activity;

public final class LifecycleCallbackRegistry {
    public static boolean registered;
    public static Activity lastActivity;
    public static final PushLifecycleCallbacks callbacks = new PushLifecycleCallbacks();

    private LifecycleCallbackRegistry() {
    }
}
