/*
 * Filter selected by a non-null key. The class is not final, so PopularStyle and DefaultStyle
 * extend it.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

public class Style extends FilterType {
    public final String key;

    public Style(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }
}
