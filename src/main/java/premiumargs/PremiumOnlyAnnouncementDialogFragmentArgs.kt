/*
 * Carries the premium-only notice's one navigation argument, its entry path, to and from a Bundle
 * under the key "premiumEntryPath". toBundle writes the value, and fromBundle reads it back,
 * refusing a bundle that lacks the key or holds null under it.
 */
package premiumargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the premium-only notice: where in the app the member met premium-only
 * content.
 */
data class PremiumOnlyAnnouncementDialogFragmentArgs(
    @JvmField val premiumEntryPath: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("premiumEntryPath", this.premiumEntryPath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumOnlyAnnouncementDialogFragmentArgs {
            bundle.classLoader = PremiumOnlyAnnouncementDialogFragmentArgs::class.java.classLoader
            // An absent key and a key stored as null fail with different messages, so the two
            // checks stay separate.
            if (!bundle.containsKey("premiumEntryPath")) {
                throw IllegalArgumentException("Required argument \"premiumEntryPath\" is missing and does not have an android:defaultValue")
            }
            val premiumEntryPath = bundle.getString("premiumEntryPath")
                ?: throw IllegalArgumentException("Argument \"premiumEntryPath\" is marked as non-null but was passed a null value.")
            return PremiumOnlyAnnouncementDialogFragmentArgs(premiumEntryPath)
        }
    }
}
