/*
 * Gathers unrelated helpers behind one class whose `kind` value picks behaviour in some overrides.
 * The static companion holds tab indicator geometry, view detaching, back-stack entry creation,
 * header filtering, crash report saving, JSON map parsing and config copying. Most interface
 * overrides return fixed values. The part with a contract is the readValue/writeValue pair: with
 * kind 23 they write and read a CacheEntry as a boolean flag, two length-prefixed byte blocks and
 * an int code, and the read order must mirror the write order exactly. Any other kind treats the
 * value as a UTF-8 string. updateIndicatorBounds depends on getIndicatorBounds for both tab ends.
 */
package app.playlist.ui

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.lifecycle.Lifecycle
import androidx.preference.ListPreference
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import bus.ApplicationCoroutineScope as AdIdProvider
import com.google.android.material.animation.AnimationUtils
import app.core2.BaseAdapter
import app.core2.CacheEntry
import app.core2.CacheInputStream
import app.core2.CacheOutputStream
import app.core2.CrashReportStore
import app.core2.TypedAdapterFactory
import app.core2.WrappedAdapter
import app.player.sync.SyncSessionHolder
import androidx.preference.Preference.SummaryProvider
import app.ui.ext.ReportComparator
import com.facebook.internal.ProcessingGuard
import com.facebook.internal.ReportFileFilter
import com.facebook.internal.ValueSerializer
import config.ConfigState
import crashdata.CrashReport
import crashreader.CrashReportReader
import crashupload.ReportsCallback
import com.google.android.material.internal.ViewUtils
import floats.FloatCache
import javax.inject.Provider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.NavDestination
import profile.ListenerBase
import providers.TimingProvider
import app.coroutine.Seeker
import com.google.android.material.tabs.TabLayout.TabView
import kotlin.time.Duration

class EpisodeContinuation(@JvmField val kind: Int) : Seeker, Provider<Any>, TimingProvider,
    SummaryProvider<ListPreference>, ListenerBase, BaseAdapter, TypedAdapterFactory {

    /**
     * Slides the indicator between two tabs: the left and right edges are each interpolated
     * linearly from the start tab's bounds to the end tab's by fraction, while the drawable's
     * current top and bottom are kept. For example, start left 0, end left 200 and fraction 0.25
     * give left 50. A null title yields an empty RectF, so that side's edges interpolate from or
     * to 0.
     */
    fun updateIndicatorBounds(
        tabs: TabLayout,
        startTitle: View?,
        endTitle: View?,
        fraction: Float,
        indicator: Drawable
    ) {
        val startBounds = getIndicatorBounds(tabs, startTitle)
        val endBounds = getIndicatorBounds(tabs, endTitle)
        // Edges are truncated to ints before interpolating because Drawable bounds are whole
        // pixels.
        val left = AnimationUtils.lerp(startBounds.left.toInt(), endBounds.left.toInt(), fraction)

        val right = AnimationUtils.lerp(startBounds.right.toInt(), endBounds.right.toInt(), fraction)
        indicator.setBounds(left, indicator.bounds.top, right, indicator.bounds.bottom)
    }

    companion object {
        @JvmField
        var instance: EpisodeContinuation? = null

        @JvmStatic
        fun getCachedFloatArray(): FloatArray {
            return FloatCache.values
                ?: FloatArray(91).also {
                    FloatCache.values = it
                }
        }

        @JvmStatic
        fun detachFromParent(view: View) {
            @Suppress("UNUSED_VARIABLE")
            val marker = ViewRemoval.marker
            val parent: ViewParent? = view.parent
            val group = if (parent is ViewGroup) parent else null
            group?.removeView(view)
        }

        @JvmStatic
        fun getIndicatorBounds(tabs: TabLayout, contentView: View?): RectF {
            if (contentView == null) {
                return RectF()
            }
            if (!tabs.isTabIndicatorFullWidth && contentView is TabView) {
                val tabView = contentView

                val width = tabView.contentWidth
                val height = tabView.contentHeight
                val minWidth = ViewUtils.dpToPx(tabView.context, 24).toInt()
                val contentWidth = if (width < minWidth) minWidth else width

                val tabCenterX = (tabView.left + tabView.right) / 2
                val tabCenterY = (tabView.top + tabView.bottom) / 2

                // Integer halving drops an odd pixel: a width of 41 around centre 200 gives
                // 180..220, only 40 wide.
                val left = tabCenterX - contentWidth / 2
                val right = tabCenterX + contentWidth / 2

                val top = tabCenterY - height / 2
                val bottom = tabCenterY + height / 2

                return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

            }
            return RectF(
                contentView.left.toFloat(),
                contentView.top.toFloat(),
                contentView.right.toFloat(),
                contentView.bottom.toFloat()
            )
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            return NavBackStackEntry(
                context, destination, arguments, hostLifecycleState,
                viewModel, UUID.randomUUID().toString(), null
            )
        }

        @JvmStatic
        fun isEndToEndHeader(name: String?): Boolean {
            return (!name.equals("Connection", ignoreCase = true) && !name.equals(
                "Keep-Alive",
                ignoreCase = true
            )
                    && !name.equals("Proxy-Authenticate", ignoreCase = true) && !name.equals(
                "Proxy-Authorization",
                ignoreCase = true
            )
                    && !name.equals("TE", ignoreCase = true) && !name.equals(
                "Trailers",
                ignoreCase = true
            )
                    && !name.equals("Transfer-Encoding", ignoreCase = true) && !name.equals(
                "Upgrade",
                ignoreCase = true
            ))
        }

        @JvmStatic
        fun reportCrashes() {
            if (ProcessingGuard.isRestricted()) {
                return
            }
            val reportDir = CrashReportStore.directory()
            val reportFiles: Array<File> = if (reportDir == null) {
                emptyArray()
            } else {
                reportDir.listFiles(ReportFileFilter(1)) ?: emptyArray()
            }
            val loadedReports = ArrayList<CrashReport>(reportFiles.size)
            for (file in reportFiles) {
                loadedReports.add(CrashReportReader.load(file))
            }
            val validReports = loadedReports.filter { it.isValid() }.sortedWith(ReportComparator(20))
            val reports = JSONArray()
            // minOf caps the saved array at five; with three valid reports, all three are put in.
            for (i in 0 until minOf(validReports.size, 5)) {
                reports.put(validReports[i])
            }
            CrashReportStore.save("crash_reports", reports, ReportsCallback(validReports, 1))
        }

        @JvmStatic
        fun parseStringMap(string: String): LinkedHashMap<String, String> {
            val json = JSONObject(string)
            val map = LinkedHashMap<String, String>()

            json.keys().forEach {
                map[it] = json.get(it) as String
            }

            return map
        }

        @JvmStatic
        fun copyWithoutGroup(original: ConfigState?): ConfigState? {
            // If there's no group, we don't need to do anything
            if (original == null || original.group == null) {
                return original
            }
            val builder = original.newBuilder()
            builder.group = null
            return builder.build()

        }

    }

    /**
     * These Seeker and TimingProvider overrides do no waiting or timing: each one returns zero
     * duration or 0L.
     */
    override suspend fun awaitValue(l: Long): Duration {
        return Duration.ZERO

    }

    override suspend fun awaitRange(
        journeyID: Long,
        receivedTimeMs: Long,
    ): Duration {
        return Duration.ZERO

    }

    override fun elapsedSince(index: Int, defaultCount: Long): Long {
        return 0L

    }

    override fun computeDelay(index: Int, defaultPosition: Long, defaultSize: Long): Long {
        return 0L

    }

    override fun onReset() {


    }

    /**
     * Kind 4 gives a new AdIdProvider, and every other kind a new SyncSessionHolder; each call
     * creates a new object.
     */
    override fun get(): Any {
        return when {
            kind == 4 -> AdIdProvider()
            else -> SyncSessionHolder()
        }

    }

    override fun provideSummary(preference: ListPreference): CharSequence? {
        return if (TextUtils.isEmpty(null)) {
            preference.context.getString(2132083421)
        } else {
            null
        }

    }

    /**
     * Ignores both its argument and kind, returning a fresh WrappedAdapter over
     * ValueSerializer(25) each time.
     */
    override fun createAdapter(i: Int): BaseAdapter {
        return WrappedAdapter(ValueSerializer(25))

    }


    /**
     * The argument must be a MutableList; null or any other type makes the cast throw.
     */
    override fun clearList(listObj: Any?) {
        (listObj as MutableList<*>).clear()

    }

    override fun onCompleted(i: Int, serializable: Serializable?) {


    }


    @Throws(IOException::class)
    override fun readValue(inputStream: InputStream): Any? {
        return when {
            // Kind 23 reads this layout: boolean flag, int body length, body bytes, int metadata
            // length, metadata bytes, int status code. A length of 0 or less leaves that block
            // null, matching the 0 writeValue emits for a null block, so an empty array reads back
            // as null.
            kind == 23 -> {
                val entryStream = CacheInputStream(inputStream, 0)
                val statsCache = entryStream.readBoolean()
                var responseSize = entryStream.readInt()
                val responseBody = if (responseSize > 0) {
                    ByteArray(responseSize).also {
                        entryStream.readFully(it)
                    }
                } else null

                var metadata: ByteArray? = null
                responseSize = entryStream.readInt()
                if (responseSize > 0) {
                    metadata = ByteArray(responseSize)
                    entryStream.readFully(metadata)
                }

                val httpStatusCode = entryStream.readInt()
                // The first block read becomes the body and the second the metadata, the same
                // order writeValue uses.
                CacheEntry(httpStatusCode, statsCache, metadata, responseBody)
            }

            else -> {
                // Any other kind reads the stream to its end in 1024-byte chunks and returns
                // everything as one String; read returns -1 at the end, which stops the loop.
                val result = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var bytesRead = inputStream.read(buffer)
                while (bytesRead >= 0) {
                    result.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
                result.toString()
            }
        }
    }


    @Throws(IOException::class)
    override fun writeValue(outputStream: OutputStream, value: Any?) {
        when {
            kind == 23 -> {
                value?.let {
                    // For kind 23 the value must be a CacheEntry, or the cast throws.
                    val entry = it as CacheEntry
                    val entryStream = CacheOutputStream(outputStream, 0)
                    entryStream.writeBoolean(entry.flag)
                    entry.body?.let { responseBody ->
                        entryStream.writeInt(responseBody.size)
                        entryStream.write(responseBody)
                    } ?: entryStream.writeInt(0)

                    entry.metadata?.let { metadata ->
                        entryStream.writeInt(metadata.size)
                        entryStream.write(metadata)
                    } ?: entryStream.writeInt(0)

                    entryStream.writeInt(entry.code)
                    // Flushes the wrapper so its bytes reach outputStream; neither stream is
                    // closed here.
                    entryStream.flush()
                }
            }

            else -> {

                value?.let {
                    val valueBytes = (it as String).toByteArray(charset("utf-8"))
                    outputStream.write(valueBytes, 0, valueBytes.size)
                }
            }
        }

    }


}
