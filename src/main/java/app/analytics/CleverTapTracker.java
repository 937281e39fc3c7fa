/*
 * Logs analytics events locally and pushes them to CleverTap. logEvent builds a readable summary
 * of the properties and writes it to the logger. It then sends the event name and the same map to
 * the CleverTap client when one was obtained. logEventWithContext wraps one context value in a
 * single-entry map and delegates to logEvent.
 */
package app.analytics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import logging.Logger2;

import com.clevertap.android.sdk.CleverTapAPI;

import app.args.BundleArgs;

import java.util.Map;

public final class CleverTapTracker implements analytics.PlayerAnalytics {
    public final Context context;
    public final Logger2 logger;
    public final CleverTapAPI cleverTap;

    public CleverTapTracker(Context context) {
        this.context = context;
        this.logger = new Logger2("ClevertapPushAnalytics");
        this.cleverTap = CleverTapAPI.getInstance(context);
    }

    public final void logEvent(String event, Map properties) {
        String details;
        Intrinsics.checkNotNullParameter(properties, "properties");
        if (!properties.isEmpty()) {
            // Entries are joined with a semicolon and an indented newline after a header line, and
            // each is formatted by PropertyEntryFormatter. A limit of -1 means no truncation, so
            // "..." never appears. Example: {a=1} gives "\nEvent properties:\n    \"a\": \"1\"".
            details = CollectionsKt.joinToString((Iterable) properties.entrySet(), ";\n    ", "\nEvent properties:\n    ", "", -1, "...", PropertyEntryFormatter.FORMATTER);
        } else {
            details = "";
        }
        this.logger.log(BundleArgs.concat("logging event \"", event, "\"", details));
        CleverTapAPI client = this.cleverTap;
        // The client can be null; the event is then only written to the log.
        if (client != null) {
            client.pushEvent(event, properties);
        }
    }

    public final void logEventWithContext(String event, String contextValue) {
        logEvent(event, MapsKt.mapOf(new Pair("context", contextValue)));
    }
}
