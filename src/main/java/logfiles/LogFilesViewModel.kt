package logfiles

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logreading.LogFilesUseCase

/**
 * The developer screen's log files: read again each time the screen comes back, and shared through
 * the screen's fragment, which is only held weakly since it may go while this view model stays.
 */
class LogFilesViewModel : ViewModel() {
    lateinit var logFilesUseCase: LogFilesUseCase

    private val mutableLogFiles = MutableStateFlow<List<File>>(emptyList())
    val logFiles: StateFlow<List<File>> = mutableLogFiles

    private var sharer: WeakReference<Fragment>? = null

    fun init(sharer: Fragment) {
        this.sharer = WeakReference(sharer)
        mutableLogFiles.value = logFilesUseCase()
    }

    /** Offers the file to any app that takes text, through the app's file provider. */
    fun shareLogFile(file: File) {
        val fragment = sharer?.get() ?: return
        val context = fragment.context ?: return
        val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        fragment.startActivity(Intent.createChooser(send, file.name))
    }

    private companion object {
        const val FILE_PROVIDER_AUTHORITY = "com.obrezo.zr.fileprovider"
    }
}
