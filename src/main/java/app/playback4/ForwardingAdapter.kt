/*
 * Lets one untyped delegate answer many callback interfaces: most methods cast delegate to the
 * type that callback needs and forward the call, so an instance works only for the interfaces that
 * match what it was built with, and any other call throws ClassCastException. Because delegate is
 * a public mutable field, what the casts see can change after construction. Ad events go to the
 * listener reached through VungleInterstitialAdapter.j, list changes become RecyclerView adapter
 * notifications, and bounds queries read a LayoutManager. Stream calls wrap a delegate serializer
 * in gzip, while failure and Task callbacks drive token-refresh backoff and Recaptcha execution.
 */
package app.playback4

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import app.auth.RecaptchaConfigException
import app.auth.TokenRefresher
import app.billing.IapManagerImpl
import app.core2.StreamSerializer
import app.data.ItemDao
import app.data.StoredItem
import app.history.DrataDexManager
import okhttp3.Route
import com.google.firebase.FirebaseNetworkException
import androidx.recyclerview.widget.ViewBoundsCheck
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.state.BooleanHolder
import com.google.android.gms.tasks.OnSuccessListener
import app.util.ValueHolder
import com.bumptech.glide.e_2
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.BaseAdListener
import com.vungle.mediation.VungleInterstitialAdapter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.LinkedHashSet
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Forwards the callbacks of several unrelated interfaces to a single delegate object.
 */
class ForwardingAdapter(@JvmField var delegate: Any?) : BaseAdListener, ListUpdateCallback, ViewBoundsCheck.Callback,
    StreamSerializer, OnSuccessListener<Any?>, Animations, VectorizedFiniteAnimationSpec<AnimationVector>, OnFailureListener,
    Continuation<RecaptchaTasksClient, Task<String>> {

    constructor(iapManager: IapManagerImpl) : this(iapManager as Any?)

    constructor(drataDexManager: DrataDexManager) : this(drataDexManager as Any?)

    /**
     * With no argument the delegate is null, so every method that casts to a non-null type throws
     * until delegate is set; only read and write tolerate null.
     */
    constructor() : this(null as Any?)

    /**
     * Start, impression and end events are accepted and dropped without reaching the delegate.
     */
    override fun onAdStart(baseAd: BaseAd) {}

    override fun onAdImpression(baseAd: BaseAd) {}
    override fun onAdEnd(baseAd: BaseAd) {}

    override fun onAdLoaded(baseAd: BaseAd) {
        val adapter: VungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        // The listener from j(adapter) is checked first, so events that arrive before one is
        // attached are dropped instead of failing.
        if ((VungleInterstitialAdapter.j(adapter) != null)) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val adapter: VungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        if ((VungleInterstitialAdapter.j(adapter) != null)) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdClicked(baseAd: BaseAd) {
        val adapter: VungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        if ((VungleInterstitialAdapter.j(adapter) != null)) {
            // One click is reported to the same listener as both a click and an open, in that
            // order.
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        // The Vungle error is converted to an AdError once, and that single object is both logged
        // and forwarded.
        val error: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
        val adapter: VungleInterstitialAdapter = delegate as VungleInterstitialAdapter
        if ((VungleInterstitialAdapter.j(adapter) != null)) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, error)
        }
    }

    /**
     * Play failures are only logged; unlike load failures, they are not forwarded to any listener.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        val error: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
    }

    // The wrapped spec is always finite.
    override val isInfinite: Boolean get() {
        return false
    }

    override fun getChildStart(view: View): Int {
        // The start edge includes the top margin: a decorated top of 100 with a topMargin of 8
        // yields 92.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (delegate as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // The animation methods pass their arguments unchanged to a wrapped
        // VectorizedFiniteAnimationSpec; only isInfinite is answered locally.
        return (delegate as VectorizedFiniteAnimationSpec<AnimationVector>).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Each list update maps one to one onto a RecyclerView.Adapter range notification with the
     * same positions and counts.
     */
    override fun onInserted(positionStart: Int, itemCount: Int) {
        (delegate as RecyclerView.Adapter<*>).notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun getParentStart(): Int {
        // Parent bounds run vertically: the start is the top padding and the end is height minus
        // bottom padding, so a height of 1000 with a paddingBottom of 40 gives an end of 960.
        return (delegate as RecyclerView.LayoutManager).paddingTop
    }

    // Writes through the delegate serializer into a gzip-compressed stream.
    @Throws(IOException::class)
    override fun write(stream: OutputStream, value: Any?) {
        var gzipStream: GZIPOutputStream? = null
        try {
            // GZIPOutputStream writes its header as soon as it is built, so the target receives a
            // gzip header even when the delegate or value is null and nothing else is written.
            gzipStream = GZIPOutputStream(stream)
            val serializer = delegate as StreamSerializer?
            if (serializer != null && value != null) {
                serializer.write(gzipStream, value)
            }
        } finally {
            // The gzip stream, or null if its constructor threw, goes to e_2.d in finally, whether
            // or not the write succeeded.
            e_2.d(gzipStream)
        }
    }

    override fun onRemoved(positionStart: Int, itemCount: Int) {
        (delegate as RecyclerView.Adapter<*>).notifyItemRangeRemoved(positionStart, itemCount)
    }

    /**
     * Every index gets the same spec: the delegate itself.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return delegate as FloatAnimationSpec
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        return (delegate as VectorizedFiniteAnimationSpec<AnimationVector>).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (delegate as VectorizedFiniteAnimationSpec<AnimationVector>).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        (delegate as RecyclerView.Adapter<*>).notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (delegate as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    // Reads through the delegate serializer from a gzip-compressed stream.
    @Throws(IOException::class)
    override fun read(stream: InputStream): Any? {
        var gzipStream: GZIPInputStream? = null
        try {
            // Building a GZIPInputStream reads the header at once, so input that is not gzip fails
            // with an IOException before the delegate is consulted; a null delegate then yields
            // null.
            gzipStream = GZIPInputStream(stream)
            val serializer = delegate as StreamSerializer?
            return serializer?.read(gzipStream)
        } finally {
            e_2.d(gzipStream)
        }
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (delegate as VectorizedFiniteAnimationSpec<AnimationVector>).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Only a FirebaseNetworkException reschedules the refresh; any other failure is ignored.
     */
    override fun onFailure(e: Exception) {
        if (e is FirebaseNetworkException) {
            val logger: Logger = TokenRefresher.LOGGER
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (delegate as ValueHolder).value as TokenRefresher
            val seconds = refresher.backoffSeconds.toInt()
            // Doubles the backoff up to 960 seconds; any other value restarts at 30 seconds.
            val next: Long
            // For example, a backoff of 30 becomes 60 and 480 becomes 960; 960 stays 960, and a
            // value such as 45 resets to 30. The check uses the Int copy, while the doubling uses
            // the Long field.
            if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                next = if (seconds != 960) 30L else 960L
            } else {
                val current = refresher.backoffSeconds
                next = current + current
            }
            refresher.backoffSeconds = next
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // With a 60-second backoff and a clock at T ms, the stored time is T + 60000, and the
            // same 60000 ms delay is posted, so the recorded time and the posted task agree.
            refresher.nextRefreshMillis = refresher.backoffSeconds * 1000L + currentTimeMillis
            logger.v("Scheduling refresh for " + refresher.nextRefreshMillis)
            refresher.handler.postDelayed(refresher.refreshTask, refresher.backoffSeconds * 1000L)
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result is stored as null; a result that is not a Boolean throws
        // ClassCastException.
        val value = result as Boolean?
        (delegate as BooleanHolder).value = value
    }

    override fun getParentEnd(): Int {
        val manager = delegate as RecyclerView.LayoutManager
        return manager.height - manager.paddingBottom
    }

    override fun getChildAt(index: Int): View {
        return (delegate as RecyclerView.LayoutManager).getChildAt(index)
    }

    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        // The end edge adds the bottom margin, mirroring getChildStart: a decorated bottom of 500
        // with a bottomMargin of 8 gives 508.
        return (delegate as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun removeRoute(route: Route) {
        (delegate as LinkedHashSet<Route>).remove(route)
    }

    // True when at least one stored item is flagged.
    suspend fun hasEnabledItems(): Boolean {
        val items: Iterable<StoredItem> = (delegate as ItemDao).getAll()
        // Comparing flagged == true counts a null flag as unflagged, and an empty list gives
        // false.
        return items.any { it.flagged == true }
    }

    override fun then(task: Task<RecaptchaTasksClient>): Task<String> {
        val result: Task<String>
        // A ready client runs the delegate's RecaptchaAction, and the task that call returns
        // becomes the result.
        if (task.isSuccessful) {
            result = task.result.executeTask(delegate as RecaptchaAction)
        } else {
            val e = Preconditions.checkNotNull(task.exception)
            if (e is RecaptchaConfigException) {
                // Level 4 is Log.INFO, matching the Log.i call, so the message appears only when
                // that tag allows info output.
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i(
                        "RecaptchaHandler",
                        "Ignoring error related to fetching recaptcha config - " + e.message
                    )
                }
                // A config error is absorbed: the returned task succeeds with an empty string
                // instead of failing, while any other error is passed on as a failed task.
                result = Tasks.forResult("")
            } else {
                result = Tasks.forException(e)
            }
        }
        return result
    }
}
