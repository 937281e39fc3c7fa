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
}
