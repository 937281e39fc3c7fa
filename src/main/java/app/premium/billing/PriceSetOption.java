/*
 * Holds one price option of a price set: a term unit, a term length and a price string already
 * formatted for display. Equality compares all three, and hashCode folds them in the same order.
 */
package app.premium.billing;

import com.mbridge.msdk.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSetOption {
    public final String termUnit;
    /**
     * A primitive int, so unlike the two strings it cannot be null and adds its own value to the
     * hash.
     */
    public final int termDuration;
    public final String formattedPrice;

    public PriceSetOption(String termUnit, int termDuration, String formattedPrice) {
        this.termUnit = termUnit;
        this.termDuration = termDuration;
        this.formattedPrice = formattedPrice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceSetOption)) {
            return false;
        }
        PriceSetOption priceSetOption = (PriceSetOption) o;
        return Intrinsics.areEqual(this.termUnit, priceSetOption.termUnit) && this.termDuration == priceSetOption.termDuration && Intrinsics.areEqual(this.formattedPrice, priceSetOption.formattedPrice);
    }

    @Override
    public final int hashCode() {
        String termUnit = this.termUnit;
        // e.g. termUnit null and termDuration 3 give (0 * 31 + 3) * 31 = 93 before the price's
        // hash is added.
        int result = ((termUnit == null ? 0 : termUnit.hashCode()) * 31 + this.termDuration) * 31;
        String formattedPrice = this.formattedPrice;
        return result + (formattedPrice != null ? formattedPrice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("PriceSetOption(termUnit=").append(this.termUnit).append(", termDuration=").append(this.termDuration).append(", formattedPrice="), this.formattedPrice, ")");
    }
}
