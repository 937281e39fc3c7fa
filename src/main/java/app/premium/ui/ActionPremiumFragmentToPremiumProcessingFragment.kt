/*
 * Describes the navigation action from the premium screen to premium processing.
 * purchasesToProcess defaults to null, so Kotlin callers may pass only the product. Each read of
 * arguments builds a new Bundle under the keys that PremiumProcessingFragmentArgs.fromBundle
 * reads.
 */
package app.premium.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrezo.app.R
import com.obrezo.app.ui.premium.ProductDataParcelable
import com.obrezo.app.ui.premium.PurchaseParcelable
import java.io.Serializable

data class ActionPremiumFragmentToPremiumProcessingFragment(
    val product: ProductDataParcelable,
    val purchasesToProcess: Array<PurchaseParcelable>? = null
) : NavDirections {
    // The premium screen's view model (Java) moves on with the product alone.
    constructor(product: ProductDataParcelable) : this(product, null)

    override val actionId: Int = R.id.action_premiumFragment_to_premiumProcessingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The product is stored as Parcelable when its class implements that, else as
            // Serializable. Any other class makes the getter throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(ProductDataParcelable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Even the default null goes in under its key, which fromBundle requires to be
            // present.
            result.putParcelableArray("purchasesToProcess", this.purchasesToProcess)
            return result
        }
}
