/*
 * Pairs the navigation graph's action id with a Bundle built afresh each time arguments is read,
 * so the product is stored as it stands at that moment.
 */
package app.premium.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrezo.app.R
import com.obrezo.app.ui.premium.ProductDataParcelable
import java.io.Serializable

/**
 * From the payment processing screen to the purchase-completed dialog, with the product bought
 * (read back by PurchaseCompletedArgs under "product").
 */
data class ActionPremiumProcessingFragmentToPurchaseCompletedDialogFragment(
    val product: ProductDataParcelable
) : NavDirections {
    override val actionId: Int = R.id.action_premiumProcessingFragment_to_purchaseCompletedDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, so the branch it picks is the only one that
            // can be reached. A class that is neither Parcelable nor Serializable fails here, when
            // the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(ProductDataParcelable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
