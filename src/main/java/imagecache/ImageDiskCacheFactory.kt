package imagecache

import android.content.Context
import java.io.File

/**
 * Where Glide keeps the images it has fetched: a folder of the app's cache, so the system may
 * clear it when storage runs low, held to a size the app's images fit in many times over.
 */
class ImageDiskCacheFactory(
    private val context: Context,
) {
    val maxSizeBytes: Long = MAX_SIZE_BYTES

    /** The cache's folder, made when first asked for. */
    fun cacheDirectory(): File =
        File(context.cacheDir, DIRECTORY_NAME).apply { mkdirs() }

    private companion object {
        const val DIRECTORY_NAME = "image_cache"
        const val MAX_SIZE_BYTES = 250L * 1024 * 1024
    }
}
