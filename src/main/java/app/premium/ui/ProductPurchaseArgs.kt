/*
 * Navigation action that carries one product from the premium processing screen to the
 * purchase-completed dialog. actionId names the destination, and arguments packs the product into
 * a Bundle for that screen.
 */
package app.premium.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obrezo.app.R
import com.obrezo.app.ui.premium.ProductDataParcelable
import java.io.Serializable

data class ProductPurchaseArgs(val product: ProductDataParcelable) : NavDirections {
    override val actionId: Int get() = R.id.action_premiumProcessingFragment_to_purchaseCompletedDialogFragment
    /**
     * A new Bundle is built each time arguments is read. The product is stored under the key
     * "product", which the receiving screen must use to read it back.
     */
    override val arguments: Bundle get() = Bundle().apply {
        // This tests the declared class, not the instance, so every call takes the same branch.
        // Parcelable is preferred when the class also implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
            putParcelable("product", product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDataParcelable::class.java)) {
            putSerializable("product", product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductDataParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString(): String =
        "ActionPremiumProcessingFragmentToPurchaseCompletedDialogFragment(product=$product)"
}
