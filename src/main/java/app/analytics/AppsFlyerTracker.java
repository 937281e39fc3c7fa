/*
 * Sends a named event to the AppsFlyer SDK singleton, using the Context supplied at construction
 * and always an empty parameter map.
 */
package app.analytics;

import android.content.Context;

import kotlin.collections.MapsKt;

import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerTracker {
    public final Context context;

    public AppsFlyerTracker(Context context) {
        this.context = context;
    }

    public final void logEvent(String item) {
        // The map is always empty, so no event values reach AppsFlyer.
        java.util.Map params = MapsKt.emptyMap();
        AppsFlyerLib.getInstance().logEvent(this.context, item, params);
    }
}
