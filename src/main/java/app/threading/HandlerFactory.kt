/*
 * Builds Android Handlers whose messages are asynchronous, reaching the platform's factory or
 * constructor through reflection, and keeps one such main-looper handler as a coroutine
 * dispatcher.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    const val DEFAULT_FLAG = 0

    /**
     * runCatching turns any reflection or cast failure into a null dispatcher instead of an error
     * during object initialisation.
     */
    private val mainThreadHandler = kotlin.runCatching {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous [Handler] for [looper], falling back to a regular handler
     * when the asynchronous constructor is not available.
     */
    fun createHandler(looper: Looper): Handler {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets a null receiver.
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper)
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Without that constructor, a plain synchronous Handler is returned.
                return Handler(looper)
            }
            // The final true argument marks messages asynchronous; no callback is set.
            constructor.newInstance(looper, null, true)
        }

        return result as Handler
    }
}
