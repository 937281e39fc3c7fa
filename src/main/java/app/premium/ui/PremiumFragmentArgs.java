/*
 * Reads the premium screen's navigation arguments from a Bundle into a value object, applying
 * defaults for keys that are absent, with value equality over both fields.
 */
package app.premium.ui;

import android.os.Bundle;

import app.args.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumFragmentArgs implements NavArgs {
    public final String productSku;
    public final boolean startPromotedPurchase;
    public PremiumFragmentArgs(String str, boolean z10) {
        this.productSku = str;
        this.startPromotedPurchase = z10;
    }
    public static final PremiumFragmentArgs fromBundle(Bundle bundle) {
        // An absent productSku gives null; BundleArgs.containsArgument receives the bundle, the
        // parameter name, this class and the key.
        String string = BundleArgs.containsArgument(bundle, "bundle", PremiumFragmentArgs.class, "productSku") ? bundle.getString("productSku") : null;
        // An absent startPromotedPurchase gives false, so a bundle with neither key yields (null,
        // false), the same values the payment-failed screen sends.
        boolean z10 = bundle.containsKey("startPromotedPurchase") ? bundle.getBoolean("startPromotedPurchase") : false;
        return new PremiumFragmentArgs(string, z10);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumFragmentArgs)) {
            return false;
        }
        PremiumFragmentArgs premiumFragmentArgs = (PremiumFragmentArgs) other;
        return Intrinsics.areEqual(this.productSku, premiumFragmentArgs.productSku) && this.startPromotedPurchase == premiumFragmentArgs.startPromotedPurchase;
    }

    public final int hashCode() {
        String str = this.productSku;
        // For example, productSku "abc" (hash 96354) with true gives 96354 * 31 + 1231 = 2988205;
        // null with false gives 1237.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.startPromotedPurchase ? 1231 : 1237);
    }

    public final String toString() {
        return "PremiumFragmentArgs(productSku=" + this.productSku + ", startPromotedPurchase=" + this.startPromotedPurchase + ")";
    }
}
