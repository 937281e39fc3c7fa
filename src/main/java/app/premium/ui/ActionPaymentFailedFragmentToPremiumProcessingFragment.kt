/*
 * Describes the navigation action from the payment-failed screen to premium processing. Each read
 * of arguments builds a new Bundle holding the product and the optional purchases, under the keys
 * that PremiumProcessingFragmentArgs.fromBundle expects.
 */
package app.premium.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrezo.app.R
import com.obrezo.app.ui.premium.ProductDataParcelable
import com.obrezo.app.ui.premium.PurchaseParcelable
import java.io.Serializable

data class ActionPaymentFailedFragmentToPremiumProcessingFragment(
    val product: ProductDataParcelable,
    val purchasesToProcess: Array<PurchaseParcelable>?
) : NavDirections {
    override val actionId: Int = R.id.action_paymentFailedFragment_to_premiumProcessingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. A product class that is neither makes this
            // getter throw.
            if (Parcelable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(ProductDataParcelable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null array is still stored under its key, so the required-key check in fromBundle
            // passes.
            result.putParcelableArray("purchasesToProcess", this.purchasesToProcess)
            return result
        }
}
