/*
 * Wraps a payment type key string as a value object. Equality, hash and text form all come from
 * the key, which may be null.
 */
package app.premium.billing;

import com.mbridge.msdk.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentType {
    public final String key;

    public PaymentType(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentType)) {
            return false;
        }
        PaymentType paymentType = (PaymentType) o;
        return Intrinsics.areEqual(this.key, paymentType.key);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // A null key hashes to 0, which agrees with equals, where two null keys are equal.
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("PaymentType(key="), this.key, ")");
    }
}
