/*
 * Wraps one nullable packageName, read from the JSON key of the same name, with value-based equals
 * and hashCode.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TransactionDetailsDto {
    public final String packageName;

    public TransactionDetailsDto(@Json(name = "packageName") String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public final TransactionDetailsDto copy(@Json(name = "packageName") String packageName) {
        return new TransactionDetailsDto(packageName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionDetailsDto)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two instances without a package name
        // are equal, and hashCode gives 0 for both.
        return Intrinsics.areEqual(this.packageName, ((TransactionDetailsDto) obj).packageName);
    }

    public final int hashCode() {
        String str = this.packageName;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return c_2.m(new StringBuilder("TransactionDetailsDto(packageName="), this.packageName, ")");
    }
}
