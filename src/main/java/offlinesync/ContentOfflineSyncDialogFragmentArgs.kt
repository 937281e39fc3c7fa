package offlinesync

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the offline sync dialog: the id of the content to sync, in its string
 * form, which the dialog parses itself.
 */
data class ContentOfflineSyncDialogFragmentArgs(
    @JvmField val syncableContentId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("syncableContentId", this.syncableContentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentOfflineSyncDialogFragmentArgs {
            bundle.classLoader = ContentOfflineSyncDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("syncableContentId")) {
                throw IllegalArgumentException("Required argument \"syncableContentId\" is missing and does not have an android:defaultValue")
            }
            val syncableContentId = bundle.getString("syncableContentId")
                ?: throw IllegalArgumentException("Argument \"syncableContentId\" is marked as non-null but was passed a null value.")
            return ContentOfflineSyncDialogFragmentArgs(syncableContentId)
        }
    }
}
