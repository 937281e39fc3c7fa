/*
 * Wraps one untyped delegate object so that a single class can serve as a Glide stream reader and
 * asset loader factory, a configuration listener, an event logger, a listener registry, a colour
 * source and an audio error reporter. Each constructor decides what the delegate holds, and each
 * method casts it to the one type it needs. A caller must therefore pair every method with a
 * constructor that stored a matching delegate, or the cast throws ClassCastException. The read,
 * readByte and skip methods pull data straight from a wrapped InputStream.
 */
package app.bridge

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.impl.WorkDatabase
import ads.AudioAdsManager
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer as AudioRenderer
import app.audio.ErrorRunnable
import app.canvas.ColorValue
import com.bumptech.glide.load.model.ModelLoaderFactory as ModelLoader
import app.core2.CodeUtils
import app.common.TaskScope
import app.compat.LegacyObjectPool
import app.config.ConfigurationListener
import app.factory.FactoryArgs
import app.follow.FollowSyncPair
import app.follow.ListenerHost
import com.bumptech.glide.load.model.AssetUriLoader as AssetLoader
import app.loader.Codec
import com.bumptech.glide.load.model.ModelLoader as LoadData
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory as LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as Model
import app.loader.SizedCache
import app.node.NodeLocals
import app.vote.FunctionAdapter
import pool.ObjectPool
import app.product.Product
import app.product.ProductSource
import app.provider.ServiceHolder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader as StreamReader
import app.request.Entry
import app.result.Failure
import result.Outcome as Result
import app.result.Success
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException as EndOfStreamException
import androidx.core.view.accessibility.AccessibilityViewCommand as StreamHelper
import com.google.android.exoplayer2.util.Log as Checks
import app.theme.ColorStyle
import app.theme.ContentLocals
import app.theme.StyleLocals
import app.theme.ThemedNode
import app.util.CharArrays
import com.bumptech.glide.load.data.DataFetcher as e_2
import com.facebook.internal.UserSettingsManager as H_2
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.facebook.appevents.AppEventsLoggerImpl as l_2
import java.io.InputStream
import java.util.ArrayDeque

class ObjectWrapper : StreamReader, ConfigurationListener, ModelLoader, LoaderFactory, Codec, StreamHelper,
    AdViewParentApi {
    /**
     * The only state: every method reads the object through this slot, and the no-argument
     * constructor leaves it null until something assigns it.
     */
    var delegate: Any? = null

    // The value a holder was made with, as the tune-in check reads the content-lock flag's holder.
    val value: Any? get() = delegate

    constructor(workDatabase: WorkDatabase) {
        delegate = workDatabase
    }

    /**
     * The kind picks the container. For example, kind 15 gives ObjectPool(16) on API 28 and above
     * and LegacyObjectPool(16) below it, and any kind not listed falls back to ObjectPool(11).
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            12 -> {
                delegate = SizedCache(500L)
            }
            15 -> {
                delegate = if (Build.VERSION.SDK_INT >= 28) ObjectPool(16) else LegacyObjectPool(16)
            }
            17 -> {
                delegate = SparseArray<Any?>(10)
            }
            22 -> {
                val chars = CharArrays.chars
                delegate = ArrayDeque<Any>(0)
            }
            else -> {
                delegate = ObjectPool(11)
            }
        }
    }

    constructor(audioAdsManager: AudioAdsManager) {
        delegate = audioAdsManager
    }

    constructor(value: Any?) {
        delegate = value
    }

    constructor(drataDexManager: FollowSyncPair) {
        delegate = drataDexManager
    }

    /**
     * Kind 26 stores an AppEventsLoggerImpl built with a null second argument, which is what
     * logEvent expects; every other kind stores a ServiceHolder.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            26 -> {
                delegate = l_2(context, null as String?)
            }
            else -> {
                delegate = ServiceHolder(context)
            }
        }
    }

    /**
     * Leaves the delegate null, so it must be set before any method that casts it is called.
     */
    constructor()

    override fun onConfigurationChanged(configuration: Configuration) {
        // Calls AdView's own (super) configuration handling through its generated accessor
        AdView.`access$001`(this.delegate as AdView, configuration)
    }

    /**
     * The event is logged only while the Facebook user settings report automatic app-event logging
     * as enabled; otherwise it is dropped with no error.
     */
    fun logEvent(bundle: Bundle, paramString: String) {
        com.facebook.FacebookSdk.INSTANCE
        if (H_2.getAutoLogAppEventsEnabled()) {
            (this.delegate as l_2).logEventImplicitly(paramString, null, bundle)
        }
    }

    /**
     * Locking on this keeps concurrent recycles from interleaving on the deque. Clearing data and
     * callback first means a pooled entry holds no references to its last request.
     */
    fun recycle(entry: Entry) {
        synchronized(this) {
            entry.data = null
            entry.callback = null
            (this.delegate as ArrayDeque<Any?>).offer(entry)
        }
    }

    /**
     * Combines two bytes big-endian: the bytes 0x12 then 0x34 give 0x1234 (4660), so the result
     * always lies between 0 and 65535.
     */
    override fun readInt(): Int {
        return (this.readByte().toInt() shl 8) or this.readByte().toInt()
    }

    /**
     * InputStream.read returns 0 to 255 or -1; end of stream is raised as an exception instead of
     * being returned as a value.
     */
    override fun readByte(): Short {
        val read = (this.delegate as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    /**
     * Loops because one InputStream.read may return fewer bytes than requested. If 4 of 10 bytes
     * remain, it returns 4. It throws only when the stream ends before any byte is read, and a
     * length of 0 returns 0 without reading.
     */
    override fun read(length: Int, buffer: ByteArray): Int {
        var offset = 0
        var count = 0
        while (offset < length) {
            count = (this.delegate as InputStream).read(buffer, offset, length - offset)
            if (count == -1) {
                break
            }
            offset += count
        }
        if (offset == 0 && count == -1) {
            throw EndOfStreamException()
        }
        return offset
    }

    /**
     * Returns true only when the view is a drawer, its lock mode is not 2 and closeDrawer was
     * called.
     */
    override fun closeDrawer(view: View): Boolean {
        val drawer = this.delegate as DrawerLayout
        if (DrawerLayout.isDrawerView(view) && drawer.getDrawerLockMode(view) != 2) {
            drawer.closeDrawer(view)
            return true
        }
        return false
    }

    /**
     * Falls back to one-byte reads when skip makes no progress. Example: count 10, skip returns 6
     * and then 0, one byte is read (3 left), skip returns 0 again and read hits the end, so the
     * method returns 7.
     */
    override fun skip(count: Long): Long {
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            val stream = this.delegate as InputStream
            val skip = stream.skip(remaining)
            if (skip > 0L) {
                remaining -= skip
                continue
            }
            // skip() made no progress: read a single byte to detect end of stream
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return count - remaining
    }

    /**
     * Passes this wrapper as the fetcher factory, so the loader's fetchers are built by
     * buildFetcher below; the delegate must be an AssetManager.
     */
    override fun buildLoadData(model: Model): LoadData {
        return AssetLoader(0, this.delegate as AssetManager, this)
    }

    override fun buildFetcher(manager: AssetManager, path: String): e_2 {
        return com.bumptech.glide.load.data.AssetPathFetcher(manager, path, 1)
    }

    /**
     * Builds a new Product on every call from the FactoryArgs source and scope; either field
     * holding another type makes the cast throw.
     */
    override fun createData(): Any {
        val args = this.delegate as FactoryArgs
        return Product(args.source as ProductSource, args.scope as TaskScope)
    }

    /** The followed channels use case: the wrapped followed channels manager's list. */
    suspend operator fun invoke(): app.result.Result<List<app.channels.Channel>> =
        (delegate as app.follow.MemberSessionChecker).getFollowedChannels()

    /**
     * Stores a FunctionAdapter of kind 3 wrapping the function, and removeListener relies on the
     * same wrapping.
     */
    fun addListener(listener: Function1<*, Unit?>) {
        (this.delegate as ListenerHost).listeners.add(FunctionAdapter(3, listener))
    }

    // The adapters compare by the function they wrap, so a new one finds the one addListener made.
    fun removeListener(listener: Function1<*, Unit?>) {
        (this.delegate as ListenerHost).listeners.remove(FunctionAdapter(3, listener))
    }

    /**
     * Resolves the colour in up to three steps. If the node's colour source yields 16, it uses the
     * style colour, provided a style exists and its colour is not also 16. Otherwise it reads the
     * content colour local.
     */
    override fun getPosition(): Long {
        val node = this.delegate as ThemedNode
        var d = node.colorSource.getPosition()
        if (d == 16L) {
            val style = NodeLocals.read(node, StyleLocals.style) as ColorStyle?
            if (style != null) {
                d = style.color
                if (d != 16L) {
                    return d
                }
            }
            d = (NodeLocals.read(node, ContentLocals.color) as ColorValue).value
        }
        return d
    }

    /**
     * The delegate is itself an ObjectWrapper around a FollowSyncPair. A success has its list
     * copied into a new Success, a failure's exception is wrapped by CodeUtils.wrapError, and any
     * other result type throws NoWhenBranchMatchedException.
     */
    suspend fun fetchHistory(id: Long): Result {
        val result =
            ((this.delegate as ObjectWrapper).delegate as FollowSyncPair).primarySource.skipTo(id)
        val mapped: Result
        if (result is Success<*>) {
            val list = ((result as Success<*>).value as List<*>).toList()
            mapped = Success(list)
        } else {
            if (result !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            val error = (result as Failure).exception
            mapped = CodeUtils.wrapError(error, "exception", error)
        }
        return mapped
    }

    /**
     * Always logs the error. It is also posted to the event dispatcher's handler as an
     * ErrorRunnable, but only when that handler exists.
     */
    fun onAudioSinkError(error: Exception) {
        Checks.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val collector = (this.delegate as AudioRenderer).eventDispatcher
        val handler = collector.handler as Handler?
        if (handler != null) {
            handler.post(ErrorRunnable(collector, error, 1))
        }
    }
}
