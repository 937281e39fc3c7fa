package lifecycle

import androidx.lifecycle.Lifecycle
import app.core4.LoginCompleteUseCase
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.Util

/** Drops the request manager of a lifecycle from the retriever's map once that lifecycle ends. */
class RemovalListener(private val retriever: LoginCompleteUseCase, private val lifecycle: Lifecycle?) : LifecycleListener {
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        Util.assertMainThread()
        (retriever.primary as HashMap<*, *>).remove(lifecycle)
    }
}
