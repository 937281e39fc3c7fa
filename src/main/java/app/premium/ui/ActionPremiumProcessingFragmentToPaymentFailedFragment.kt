/*
 * Describes the navigation action from premium processing to the payment-failed screen, where
 * purchasesToProcess must be given explicitly, even as null. The arguments getter builds a new
 * Bundle on each read, under the keys that PaymentFailedFragmentArgs.fromBundle reads.
 */
package app.premium.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrezo.app.R
import com.obrezo.app.ui.premium.ProductDataParcelable
import com.obrezo.app.ui.premium.PurchaseParcelable
import java.io.Serializable

data class ActionPremiumProcessingFragmentToPaymentFailedFragment(
    val product: ProductDataParcelable,
    val purchasesToProcess: Array<PurchaseParcelable>?
) : NavDirections {
    override val actionId: Int = R.id.action_premiumProcessingFragment_to_paymentFailedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The product is stored as Parcelable if its class implements that, else as
            // Serializable. Otherwise the getter throws.
            if (Parcelable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(ProductDataParcelable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null array still creates the key, satisfying the reader's required-key check.
            result.putParcelableArray("purchasesToProcess", this.purchasesToProcess)
            return result
        }
}
