/*
 * Rebuilds the premium processing screen's typed arguments from a Bundle written by the action
 * classes. fromBundle demands both keys. The product must be non-null, while purchasesToProcess
 * may be null. A missing key or a null product throws IllegalArgumentException.
 */
package app.premium.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obrezo.app.ui.premium.ProductDataParcelable
import com.obrezo.app.ui.premium.PurchaseParcelable

data class PremiumProcessingFragmentArgs(
    @JvmField
    val product: ProductDataParcelable,
    @JvmField
    val purchasesToProcess: Array<PurchaseParcelable>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumProcessingFragmentArgs {
            // Sets this class's loader on the Bundle so that the custom parcelable types can be
            // unmarshalled when read.
            bundle.classLoader = PremiumProcessingFragmentArgs::class.java.classLoader
            val __product : ProductDataParcelable?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDataParcelable::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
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
                // The array may come back typed only as Parcelable[], so each element is cast and
                // collected into a new typed array. A wrong element type throws
                // ClassCastException, and a null value stays null.
                __purchasesToProcess = bundle.getParcelableArray("purchasesToProcess")?.map {
                    it as PurchaseParcelable
                }?.toTypedArray()
            } else {
                // Presence is required even though null is allowed. The action classes always
                // write this key.
                throw IllegalArgumentException("Required argument \"purchasesToProcess\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return PremiumProcessingFragmentArgs(__product, __purchasesToProcess)
        }
    }
}
