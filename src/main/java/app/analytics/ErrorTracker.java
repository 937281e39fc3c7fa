/*
 * Reports a caught Throwable to App Center Crashes together with string properties. The caller's
 * params are copied into a LinkedHashMap and merged with a map built from origin, or with nothing
 * when origin is null. A readable summary is logged at debug level, and the merged map is handed
 * to the Crashes singleton while its monitor is held.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.MapsKt;

import com.microsoft.appcenter.crashes.Crashes;

import logging.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ErrorTracker {
    public final Logger2 logger = new Logger2("AppCenterAnalytics");

    public final void trackError(Throwable throwable, Map<String, String> params, String origin) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(params, "params");
        Map data = origin != null ? com.mbridge.msdk.d.c_2.r("Origin", origin) : MapsKt.emptyMap();
        // Copying keeps the caller's map untouched and preserves insertion order for the log text.
        LinkedHashMap properties = new LinkedHashMap<>(params);
        // These entries go in after params, so on a duplicate key they replace the caller's value.
        properties.putAll(data);
        String description = "none";
        if (!properties.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                String value = (String) entry.getValue();
                // Null values print as [null]. With no entries at all, the summary stays "none".
                if (value == null) {
                    value = "[null]";
                }
                sb.append("\n" + entry.getKey() + " = " + value);
            }
            String text = sb.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            description = text;
        }
        this.logger.debug("Tracking error: " + throwable + " Properties: " + description);
        Crashes instance = Crashes.getInstance();
        // The call is made while holding the Crashes singleton's lock.
        synchronized (instance) {
            instance.w(throwable, properties);
        }
    }
}
