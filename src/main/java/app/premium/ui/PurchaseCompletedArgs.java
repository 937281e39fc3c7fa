/*
 * Reads the purchase-completed screen's single required argument, the product under the key
 * "product", from a Bundle. A missing key, an unsupported type or a null value is rejected with an
 * exception.
 */
package app.premium.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrezo.app.ui.premium.ProductDataParcelable;

import java.io.Serializable;

import app.args.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCompletedArgs implements NavArgs {
    public final ProductDataParcelable productData;
    public PurchaseCompletedArgs(ProductDataParcelable productData) {
        this.productData = productData;
    }
    public static final PurchaseCompletedArgs fromBundle(Bundle bundle) {
        // This argument has no default, so an absent key throws IllegalArgumentException before
        // the bundle is read.
        if (!BundleArgs.containsArgument(bundle, "bundle", PurchaseCompletedArgs.class, "product")) {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        }
        // Runtime guard: the product class must implement Parcelable or Serializable to be held in
        // a Bundle; otherwise UnsupportedOperationException is thrown.
        if (!Parcelable.class.isAssignableFrom(ProductDataParcelable.class) && !Serializable.class.isAssignableFrom(ProductDataParcelable.class)) {
            throw new UnsupportedOperationException(ProductDataParcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The value is read with the untyped get and then cast, so an object of another class
        // under this key throws ClassCastException.
        ProductDataParcelable productDataParcelable = (ProductDataParcelable) bundle.get("product");
        // A key that is present with a null value is refused as well, so productData from
        // fromBundle is never null.
        if (productDataParcelable == null) {
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }
        return new PurchaseCompletedArgs(productDataParcelable);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseCompletedArgs)) {
            return false;
        }
        PurchaseCompletedArgs purchaseCompletedArgs = (PurchaseCompletedArgs) other;
        if (!Intrinsics.areEqual(this.productData, purchaseCompletedArgs.productData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Relies on productData being non-null, which fromBundle guarantees.
        return this.productData.hashCode();
    }

    public final String toString() {
        return "PurchaseCompletedDialogFragmentArgs(product=" + this.productData + ")";
    }
}
