/*
 * Holds a single nullable key string as an immutable value with field-based equality, hashing and
 * a readable text form; its JSON mapping comes from the JsonClass annotation.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PaymentTypeDto {
    public final String key;

    public PaymentTypeDto(String key) {
        this.key = key;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentTypeDto)) {
            return false;
        }
        PaymentTypeDto that = (PaymentTypeDto) other;
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String key = this.key;
        // A null key hashes to 0, so two instances with null keys are equal and hash alike.
        int hash = key == null ? 0 : key.hashCode();
        return hash;
    }

    public String toString() {
        return c_2.m(new StringBuilder("PaymentTypeDto(key="), key, ")");
    }
}
