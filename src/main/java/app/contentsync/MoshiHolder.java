package app.contentsync;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;

/**
 * Carries the single Moshi instance used to read and write the DTO JSON columns.
 */
public final class MoshiHolder {
    public final Moshi moshi;

    public MoshiHolder(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.moshi = moshi;
    }

    /**
     * Reads a stored column's JSON as Kotlin callers do: a malformed value throws unchecked, as the
     * compiled DAOs let it.
     */
    public final <T> T fromJson(Class<T> type, String json) {
        try {
            return moshi.adapter(type).fromJson(json);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
