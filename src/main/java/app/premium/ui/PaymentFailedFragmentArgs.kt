/*
 * Rebuilds the payment-failed screen's typed arguments from a Bundle written by the action
 * classes. fromBundle requires both keys. The product must also be non-null, while
 * purchasesToProcess may hold null. A missing key or a null product ends in
 * IllegalArgumentException.
 */
package app.premium.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obrezo.app.ui.premium.ProductDataParcelable
import com.obrezo.app.ui.premium.PurchaseParcelable

data class PaymentFailedFragmentArgs(
    val product: ProductDataParcelable,
    val purchasesToProcess: Array<PurchaseParcelable>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFailedFragmentArgs {
            // Points the Bundle at this class's loader so that the custom parcelable types can be
            // rebuilt when values are read.
            bundle.classLoader = PaymentFailedFragmentArgs::class.java.classLoader
            val __product : ProductDataParcelable?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDataParcelable::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                    // A value of another type stored under product fails this cast with
                    // ClassCastException.
                    __product = bundle.get("product") as ProductDataParcelable?
                    if (__product == null) {
                        throw IllegalArgumentException("Argument \"product\" is marked as non-null but" +
                                " was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductDataParcelable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not" +
                        " have an android:defaultValue")
            }
            val __purchasesToProcess : Array<PurchaseParcelable>?
            if (bundle.containsKey("purchasesToProcess")) {
                // The returned array may be typed only as Parcelable[], so it is copied element by
                // element into a typed array rather than cast whole. A stored null stays null, and
                // an empty array yields an empty one.
                __purchasesToProcess = bundle.getParcelableArray("purchasesToProcess")?.map {
                    it as PurchaseParcelable
                }?.toTypedArray()
            } else {
                // The key must exist even though its value may be null. Every action class writes
                // it, null or not.
                throw IllegalArgumentException("Required argument \"purchasesToProcess\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return PaymentFailedFragmentArgs(__product, __purchasesToProcess)
        }
    }
}
