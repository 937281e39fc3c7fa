package logs

import android.content.Context
import java.io.File

/**
 * The app's log file, as the contact form attaches it to a support mail.
 */
class LogfileReader(private val context: Context) {

    /** The log the app keeps in its files, or null while there is none to read. */
    fun defaultFile(): File? = File(context.filesDir, "aaLog.txt").takeIf { it.canRead() }
}
