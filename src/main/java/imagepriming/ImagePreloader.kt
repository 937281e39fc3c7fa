package imagepriming

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Loads images through Glide ahead of the screens, so its caches hold them when they are shown. */
class ImagePreloader(private val context: Context) {

    /** Loads each URL at [sizePx] square; the errors of the ones that failed, empty when all loaded. */
    suspend fun preload(urls: List<String>, sizePx: Int, type: PrimingType): List<Throwable> =
        urls.mapNotNull { url ->
            val request: RequestBuilder<out Any> = when (type) {
                PrimingType.BITMAP -> Glide.with(context).asBitmap().load(url)
                PrimingType.DRAWABLE -> Glide.with(context).asDrawable().load(url)
            }
            if (load(request, sizePx)) null else ImageLoadException(url)
        }

    // Glide starts its loads on the main thread and answers there.
    @Suppress("UNCHECKED_CAST")
    private suspend fun load(request: RequestBuilder<out Any>, sizePx: Int): Boolean =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                (request as RequestBuilder<Any>).into(object : CustomTarget<Any>(sizePx, sizePx) {
                    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (continuation.isActive) continuation.resume(false)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
            }
        }

    class ImageLoadException(url: String) : Exception("Could not load image $url")
}
