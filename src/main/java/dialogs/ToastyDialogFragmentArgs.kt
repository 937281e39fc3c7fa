/*
 * Converts the dialog's single message argument to and from a Bundle under the key "message":
 * toBundle writes it, and fromBundle reads it back and throws IllegalArgumentException when the
 * key is absent.
 */
package dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the toast-like dialog: the message it shows at the bottom of the
 * screen.
 */
data class ToastyDialogFragmentArgs(
    @JvmField val message: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ToastyDialogFragmentArgs {
            bundle.classLoader = ToastyDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("message")) {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null also throws, since message is non-nullable.
            val message = bundle.getString("message")
                ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            return ToastyDialogFragmentArgs(message)
        }
    }
}
