/*
 * MultiAdapter is one object that plays many unrelated roles: an integer kind fixed at
 * construction, plus an untyped delegate, decides which of its interface methods is meant to be
 * used. Each method casts the delegate to the type it needs, so calling a method that does not
 * match the instance's kind fails with a ClassCastException. The roles include loader factories
 * for assets, URIs and URLs, a stream-to-file writer backed by a buffer pool, and a sheet dialog
 * insets handler. It also covers a small ParseRecord pool, a push token callback, an ID3 tag
 * reader, text selection handle control, and a multimap of scopes kept in a ScopeTable.
 */
package app.media

import ads.AudioAdsManager
import ads.RulesetsRepository
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import app.clock.ByteBuffer2
import callbacks.ResultCallback
import kotlin.jvm.internal.Intrinsics
import collection.ObjectMap
import collection.ScopeTable
import colors.ScheduledEventRepository
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.bridge.ObjectWrapper
import converters.BodyConverter
import app.di2.ServiceProvider
import core.TokenHandler
import emoji.EpisodeContinuation
import emojitext.LoadCallback
import emojitext.TextEmojiSupport
import encoders.DataWriter
import encoders.WriteOptions
import engine.JobListener
import engine.LoadJob
import engine.ResourceCallback
import events.EventHandler
import executors.TaskExecutor
import extractor.InputReader
import fields.FieldValue
import frames.FrameFilter
import haptics.FeedbackTypes
import app.util2.AppHelpers
import holders.ProviderContext
import http.ResponseData
import id3.TagDecoder
import androidx.core.view.OnApplyWindowInsetsListener
import insets.InsetsSnapshot
import loaders.AssetLoader
import loaders.AssetSourceFactory
import loaders.CachedLoader
import loaders.ChannelFiltersViewModel
import loaders.Loader
import loaders.LoaderRegistry
import loaders.RoutineRepository
import loaders.UriLoader
import loaders.UriSourceFactory
import logging.Logger2
import pool.BufferPool
import provide.FetchDataPreferencesContinuation
import pushtypes.PushChannel
import pushtypes.PushLog
import ranges.Ranges
import records.ParseRecord
import runtime.ComposableState
import runtime.Composables
import runtime.MutableStateFactory
import runtime.StringUtils
import app.search.PagedSearch
import app.search.SearchViewModel
import selection.ChannelDatabase
import selection.SelectionController
import shared.ServiceHolder
import sheet.InsetsCallback
import sheet.SheetDialog
import states.FixedState
import style.ColorHolder
import textfield.MediaPlayerController
import urlloaders.UrlLoader
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.Optional

/**
 * One instance serves only the interfaces that match its kind; the others are still present but
 * would cast the delegate to the wrong type.
 */
class MultiAdapter : FetchDataPreferencesContinuation, OnApplyWindowInsetsListener, EventHandler, OnCompleteListener<String>,
    ResultCallback, PagedSearch, BodyConverter, ScheduledEventRepository, ChannelFiltersViewModel,
    AssetSourceFactory, DataWriter, UriSourceFactory {
    /**
     * Selects the role; constructors either take it from the caller or fix it (28, 29, 15) to
     * match the delegate they store.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever backs the current role; methods cast it on every call, so replacing it with
     * an object of another type breaks them.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The flag is ignored and the delegate stays null until assigned from outside.
     */
    constructor(kind: Int, firstInvocation: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(adRulesetsRepository: RulesetsRepository) {
        this.kind = 28
        this.delegate = adRulesetsRepository
    }

    constructor(audioAdsManager: AudioAdsManager) {
        this.kind = 29
        this.delegate = audioAdsManager
    }

    /**
     * Wraps the view in emoji support right away, so the delegate never holds the bare TextView.
     */
    constructor(textView: TextView) {
        this.kind = 15
        Intrinsics.checkNotNull(textView, "textView cannot be null")
        this.delegate = TextEmojiSupport(textView)
    }

    /**
     * Builds a fresh, empty delegate for kinds 25, 20, 10, 21 and 17; every other kind gets an
     * object made from the main Looper.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> this.delegate = ScopeTable<Any, Any>()
            20 -> this.delegate = ByteBuffer2(10)
            10 -> this.delegate = ArrayDeque<ParseRecord>()
            21 -> this.delegate = ObjectWrapper(12, false)
            17 -> this.delegate = RoutineRepository(7)
            else -> this.delegate = com.bumptech.glide.d_2.l(Looper.getMainLooper())
        }
    }

    /**
     * Needs a ContentResolver delegate; the fetcher reads the URI through it.
     */
    override fun uriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2((this.delegate as ContentResolver), uri, 1)
    }

    /**
     * Kind 19 and kind 16 pass this adapter to the loader, which then calls back into uriFetcher
     * or assetFetcher; any kind not listed needs an ObjectWrapper delegate.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (this.kind) {
            17 -> CachedLoader((this.delegate as RoutineRepository), 1)
            19 -> UriLoader(this)
            16 -> AssetLoader(0, (this.delegate as AssetManager), this)
            else -> UrlLoader((this.delegate as ObjectWrapper))
        }
    }

    /**
     * Pages through playlist search results ten at a time, starting after lastId.
     */
    override suspend fun search(prefix: String, lastId: Long): Any? {
        return (this.delegate as SearchViewModel).searchPlaylistsUseCase.searchPlaylists(prefix, lastId, 10L)
    }

    /**
     * A null result from the inner converter becomes an empty Optional instead of null.
     */
    override fun convert(obj: Any?): Any? {
        val item = obj as ResponseData?
        return Optional.ofNullable((this.delegate as BodyConverter).convert(item))
    }

    override fun color(): Long {
        return (this.delegate as ColorHolder).color
    }

    /**
     * Builds a new LoadJob on every call from the seven parts of the ProviderContext, in their
     * fixed order: four executors, then listener, callback and holder.
     */
    override fun get(): Any {
        val context = this.delegate as ProviderContext
        return LoadJob(
            context.first as TaskExecutor,
            context.second as TaskExecutor,
            context.third as TaskExecutor,
            context.fourth as TaskExecutor,
            context.fifth as JobListener,
            context.sixth as ResourceCallback,
            context.seventh as ServiceHolder
        )
    }

    override fun assetFetcher(manager: AssetManager, str: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j(manager, str, 0)
    }

    /**
     * Copies the stream into the file and reports false on an IOException; the input stream itself
     * is left open for the caller.
     */
    override fun write(data: Any, file: File, options: WriteOptions): Boolean {
        var fileOutputStream: OutputStream? = null
        val input = data as InputStream
        val bufferType = ByteArray::class.java
        val pool = delegate as BufferPool
        // The 64 KiB buffer is borrowed from the pool and handed back on every exit path,
        // including the rethrow below, so the pool never loses it.
        val buffer = pool.get(65536, bufferType) as ByteArray
        try {
            try {
                fileOutputStream = FileOutputStream(file)
                // Reads until read returns -1 and writes only the bytes actually read, so a short
                // final chunk, such as 1000 bytes, is not padded.
                while (true) {
                    val read: Int = input.read(buffer)
                    if (read == -1) {
                        break
                    } else {
                        fileOutputStream.write(buffer, 0, read)
                    }
                }
                fileOutputStream.close()
            } catch (e: IOException) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                }
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close()
                    }
                } catch (ignored: IOException) {
                }
                pool.put(buffer)
                return false
            }
        } catch (e: Throwable) {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close()
                }
            } catch (ignored: IOException) {
            }
            pool.put(buffer)
            throw e
        }
        try {
            if (fileOutputStream != null) {
                fileOutputStream.close()
            }
        } catch (ignored: IOException) {
        }
        pool.put(buffer)
        return true
    }

    /**
     * Rebuilds the dialog's insets callback each time insets change, so exactly one callback for
     * the newest insets stays registered.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = delegate as SheetDialog
        val previous: InsetsCallback? = dialog.insetsCallback
        // The old callback is removed first; without this, each insets change would leave another
        // stale callback in the behavior's list.
        if (previous != null) {
            dialog.behavior.W.remove(previous)
        }
        val callback = InsetsCallback(dialog.container, insets)
        dialog.insetsCallback = callback
        callback.attach(dialog.window)
        val behavior = dialog.behavior
        val current: InsetsCallback? = dialog.insetsCallback
        val callbacks = behavior.W

        // The contains check prevents a second registration if the same callback is already
        // present.
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    /**
     * Reuses a pooled record when one is available and allocates a new one when the pool is empty;
     * the lock allows callers on any thread.
     */
    fun obtainRecord(): ParseRecord {
        val records = delegate as ArrayDeque<ParseRecord>
        val record: ParseRecord? = synchronized(records) {
            records.poll()
        }
        return record ?: ParseRecord()
    }

    /**
     * The pool keeps at most 10 records; an eleventh recycled record is dropped and left to the
     * garbage collector.
     */
    fun recycleRecord(record: ParseRecord) {
        val records = delegate as ArrayDeque<ParseRecord>
        synchronized(records) {
            if (records.size < 10) {
                records.offer(record)
            }
        }
    }

    fun onDestroy() {
    }

    /**
     * On success, logs the fetched token and forwards it to the listener only when it is
     * non-empty; a null result leaves the token null, so nothing is forwarded.
     */
    override fun onComplete(task: Task<String>) {
        val errorMessage: String? = null
        var token: String? = null
        val holder = this.delegate as ServiceHolder
        if (task.isSuccessful) {
            if (task.result != null) {
                token = task.result
            }
            (holder.config as CleverTapInstanceConfig).f(
                "PushProvider",
                StringUtils.concat(StringBuilder(), PushLog.prefix, "FCM token using googleservices.json - ", token)
            )
            val handler = holder.listener as TokenHandler
            if (!TextUtils.isEmpty(token)) {
                handler.onToken(token, PushChannel.FCM)
            }
        } else {
            val config: CleverTapInstanceConfig = holder.config as CleverTapInstanceConfig
            val exception: Exception? = task.exception
            config.g(
                com.mbridge.msdk.d.c_2.m(StringBuilder(), PushLog.prefix, "FCM token using googleservices.json failed"),
                exception
            )
            val handler = holder.listener as TokenHandler
            if (!TextUtils.isEmpty(errorMessage)) {
                handler.onToken(errorMessage, PushChannel.FCM)
            }
        }
    }

    /**
     * Both outcomes go through the same config call before logging, and only success includes the
     * written values map.
     */
    fun onSuccess(obj: Any) {
        val success: Boolean = obj as Boolean
        val provider: ServiceProvider = this.delegate as ServiceProvider
        if (success) {
            val config = provider.config as CleverTapInstanceConfig
            config.e()
            Logger2.log(
                AppHelpers.formatProductConfigTag(config),
                "Product Config settings: writing Success " + (provider.values as Map<*, *>)
            )
        } else {
            val config = provider.config as CleverTapInstanceConfig
            config.e()
            Logger2.log(AppHelpers.formatProductConfigTag(config), "Product Config settings: writing Failed")
        }
    }

    /**
     * Walks consecutive ID3 tags at the head of the stream using peeks only, decodes just the
     * first one, and leaves the peek position after the last tag.
     */
    fun readId3Metadata(inputReader: InputReader, filter: FrameFilter): Metadata? {
        var metadataCopy: Metadata? = null
        val byteBuffer: ByteBuffer2 = this.delegate as ByteBuffer2
        var bytesPeeked: Int = 0
        while (true) {
            try {
                // An end of stream while peeking a header simply ends the scan.
                inputReader.peekFully(byteBuffer.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }

            byteBuffer.setPosition(0)
            // 0x494433 is "ID3"
            if (byteBuffer.readUInt24() != 4801587) {
                break
            }

            // Skips the version and flag bytes to reach the four size bytes of the header.
            byteBuffer.skip(3)
            val payloadLength: Int = byteBuffer.readSyncSafeInt()
            val tagLength: Int = 10 + payloadLength
            // Only the first tag is copied, header included, and decoded; for example, a payload
            // of 1000 gives a 1010-byte array.
            if (metadataCopy == null) {
                val id3Data = ByteArray(tagLength)
                System.arraycopy(byteBuffer.data, 0, id3Data, 0, 10)
                inputReader.peekFully(id3Data, 10, payloadLength, false)
                metadataCopy = TagDecoder(filter).decode(tagLength, id3Data)
            } else {
                // Later tags are stepped over without decoding, so they add to the offset but not
                // to the result.
                inputReader.skipPeek(payloadLength, false)
            }

            // For example, tags with payloads of 1000 and 20 give 1010 + 30 = 1040 bytes.
            bytesPeeked += tagLength
        }

        // Resets the peek position, then peeks past all tags, so the next peek starts right after
        // them; the read position is untouched.
        inputReader.peekOffset = 0
        inputReader.skipPeek(bytesPeeked, false)
        return metadataCopy
    }

    /**
     * Returns a constant true state when loading has already finished; otherwise returns a false
     * state and registers a callback with that state and this adapter.
     */
    fun createState(): ComposableState {
        val loader = EpisodeContinuation.get()
        val state: ComposableState
        if (loader.loadState() == 1) {
            state = FixedState(true)
        } else {
            val mutableState = Composables.newState(false, MutableStateFactory.policy)
            loader.register(LoadCallback(mutableState, this))
            state = mutableState
        }
        return state
    }

    /**
     * Succeeds only when the field is enabled, has text and has a laid-out field state; otherwise
     * it returns false and changes nothing.
     */
    fun tryMoveCursor(m: Long, animationController: ChannelDatabase): Boolean {
        val controller = this.delegate as SelectionController
        if (controller.isEnabled()) {
            if (controller.currentValue().annotated.text.length != 0) {
                val fieldState = controller.fieldState
                if (fieldState != null) {
                    if (fieldState.layoutResult() != null) {
                        val feedback = controller.feedback
                        if (feedback != null) {
                            feedback.perform(FeedbackTypes.handleMove)
                        }
                        // Stores the drag start and sets lastOffset to -1, so the next drag update
                        // has no earlier offset to compare against.
                        controller.dragStart = m
                        controller.lastOffset = -1
                        controller.setHandlesShown(true)
                        this.updateSelectionMode(controller.currentValue(), controller.dragStart, true, animationController)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Runs the same checks as tryMoveCursor, but without haptics or handle state, and updates the
     * mode with fromUser false.
     */
    fun tryStartSelection(l: Long, animationController: ChannelDatabase): Boolean {
        val controller = this.delegate as SelectionController
        if (controller.isEnabled()) {
            if (controller.currentValue().annotated.text.length != 0) {
                val fieldState = controller.fieldState
                if (fieldState != null) {
                    if (fieldState.layoutResult() != null) {
                        this.updateSelectionMode(controller.currentValue(), l, false, animationController)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * After adjusting the selection, a collapsed range switches the handles to Cursor mode and any
     * other range to Selection mode.
     */
    fun updateSelectionMode(timeline: FieldValue, position: Long, fromUser: Boolean, animationController: ChannelDatabase) {
        val result = SelectionController.adjust(
            this.delegate as SelectionController, timeline, position, fromUser, false, animationController, false
        )
        var mode: MediaPlayerController
        if (Ranges.isCollapsed(result)) {
            mode = MediaPlayerController.Cursor
        } else {
            mode = MediaPlayerController.Selection
        }
        (this.delegate as SelectionController).setHandleMode(mode)
    }

    /**
     * Stores one value per key directly and switches to an ObjectMap once a second, different
     * instance arrives, so single values cost no extra set.
     */
    fun addValue(key: Any, value: Any) {
        val scope = this.delegate as ScopeTable<Any, Any>
        val index = scope.findIndex(key)
        var isInsert = false
        // A negative index means the key is absent; its bitwise inverse is the free slot, so -6
        // gives slot 5.
        if (index < 0) {
            isInsert = true
        }
        val found = if (isInsert) null else scope.values[index]
        val existing = if (found != null) {
            if (found is ObjectMap<*>) {
                (found as ObjectMap<Any>).add(value)
                found
            } else {
                // Adding the very same instance again keeps the single value and does not wrap it
                // in a set.
                if (found !== value) {
                    val map = ObjectMap<Any>()
                    map.add(found)
                    map.add(value)
                    map
                } else {
                    found
                }
            }
        } else {
            value
        }
        if (isInsert) {
            val valueIndex = index.inv()
            scope.keys[valueIndex] = key
            scope.values[valueIndex] = existing
        } else {
            scope.values[index] = existing
        }
    }

    /**
     * Returns true only when the value was present; when a set becomes empty, or a single value
     * matches by equals, the whole key is removed.
     */
    fun removeValue(key: Any, value: Any): Boolean {
        val map = this.delegate as ScopeTable<Any, Any>
        val existing = map.get(key) ?: return false
        return if (existing is ObjectMap<*>) {
            val set = existing as ObjectMap<Any>
            val removed = set.remove(value)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            removed
        } else if (existing == value) {
            map.remove(key)
            true
        } else {
            false
        }
    }

    /**
     * Removes the given object from the value of every occupied entry, and drops an entry whose
     * set becomes empty or whose single value is that same instance.
     */
    fun removeScope(key: Any) {
        val map = this.delegate as ScopeTable<Any, Any>
        val metadata = map.metadata
        // The index of the last metadata word; each word describes eight slots, one byte per slot.
        val last = metadata.size - 2
        for (base in 0..last) {
            var bits = metadata[base]
            if ((bits.inv() shl 7 and bits and -9187201950435737472L) != -9187201950435737472L) {
                // Eight slots per word except the last: for base 0 and last 3 this gives 8, and
                // for base equal to last it gives 7.
                val slots = 8 - ((base - last).inv() ushr 31)
                for (slot in 0 until slots) {
                    // A slot is inspected only when its low byte is below 128; the shift below
                    // moves on to the next slot's byte, and index = base * 8 + slot.
                    if ((bits and 0xFFL) < 128L) {
                        val index = (base shl 3) + slot
                        val previousValue = map.values[index]
                        val nestedRemoved = if (previousValue is ObjectMap<*>) {
                            (previousValue as ObjectMap<Any>).remove(key)
                            previousValue.isEmpty()
                        } else {
                            previousValue === key
                        }
                        if (nestedRemoved) {
                            map.removeAt(index)
                        }
                    }
                    bits = bits shr 8
                }
                // A word with fewer than eight slots is the last one, so the scan ends there.
                if (slots != 8) return
            }

            if (base == last) return
        }
    }
}
