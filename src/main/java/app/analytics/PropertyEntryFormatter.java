/*
 * Kotlin function object that turns one map entry into the text "key": "value", with both sides
 * quoted. The shared FORMATTER instance is what CleverTapTracker passes to joinToString. Example:
 * key a, value 1 gives "a": "1".
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class PropertyEntryFormatter extends Lambda implements Function1 {
    public static final PropertyEntryFormatter FORMATTER = new PropertyEntryFormatter(1);

    public PropertyEntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        Map.Entry entry = (Map.Entry) it;
        Intrinsics.checkNotNullParameter(entry, "it");
        return "\"" + entry.getKey() + "\": \"" + entry.getValue() + "\"";
    }
}
