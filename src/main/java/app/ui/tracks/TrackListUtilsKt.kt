/*
 * Top-level helpers of several kinds sit side by side here: Compose pieces for the liked-tracks
 * screen, a tracing check, code-verifier and challenge helpers, flat-array edits,
 * coroutine-context element helpers and text-selection slicing. On the screen side,
 * likedTracksContent wraps likedTracksBody in a Scaffold, and playableTrackRow builds each row
 * from trackStatusIcon, trackInfoRow and TrackActionButton. Both placeholders delegate to
 * centeredEmptyState. The only shared mutable state is traceTagApp and isTagEnabledMethod, which
 * isTracingEnabled fills lazily and then reuses. generateCodeChallenge always runs
 * isValidCodeVerifier before hashing.
 */
@file:JvmName("TrackListUtilsKt")

package app.ui.tracks

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Trace
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AnchoredDragFinishedSignal
import androidx.compose.material3.AnchoredDraggableState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.animateToAnchor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.geometry.CornerRadius
import com.facebook.FacebookSdk
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat
import billing.BillingClient
import app.routing.ViewHelpers
import app.belletix.ContentState
import app.belletix.EpisodeInfo
import app.likedtracks.IconState
import app.likedtracks.LikedTracksState
import app.likedtracks.LoadingState
import viewmodel.PlayableState
import viewmodel.PlayableTrackVote
import app.likedtracks.PlaybackStateButton
import app.likedtracks.TrackActionButton
import app.likedtracks.TrackItemCallback
import app.likedtracks.TrackItemListener
import app.likedtracks.TrackListCallback
import app.likedtracks.TrackTextSizes
import app.likedtracks.likedTrackItems
import app.likedtracks.likedTracksBody
import model.ContentAccessibility as AccessStatus
import app.model2.ImageKey
import app.model2.Track
import app.player.PlayerViewModel
import app.player.slide.PlayerSlideInfo
import app.schedule.Episode
import app.schedule.Show
import app.theme.AppFonts
import app.format.ContentAvailabilityFormatter
import app.ui.image.RemoteImage
import com.facebook.FacebookException
import kotlinx.coroutines.coroutineScope
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min

/**
 * Stores the stream on the view model and registers the view model's listener on it. It then
 * replays the stream's current value, when non-null, so the listener sees state that existed
 * before it was registered. The value is cast to PlayerSlideInfo, so a value of another type
 * throws ClassCastException.
 */
fun bindPlayerSlideInfo(viewModel: PlayerViewModel, stream: BillingClient) {
    viewModel._playerSlideInfoStream = stream
    stream.addListener(viewModel.slideInfoListener)
    val slideInfo = viewModel._playerSlideInfoStream.value as PlayerSlideInfo?
    if (slideInfo != null) {
        viewModel.slideInfoListener.accept(slideInfo)
    }
}

/**
 * Tag value read by reflection from Trace.TRACE_TAG_APP; it stays 0 until isTracingEnabled takes
 * the reflective path.
 */
@JvmField
var traceTagApp = 0L

/**
 * Cached reflective handle to Trace.isTagEnabled; while null, isTracingEnabled first tries the
 * direct Trace.isEnabled call.
 */
@JvmField
var isTagEnabledMethod: Method? = null

fun isTracingEnabled(): Boolean {
    var enabled = false

    // The direct call is attempted only while no reflective method is cached; if the API is
    // absent, the errors are swallowed and control falls through to reflection.
    try {
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }
    try {
        // The field is read before the method lookup, so a failure in getMethod leaves the method
        // null and the lookup is retried on the next call.
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // Exceptions thrown inside isTagEnabled itself are unwrapped and rethrown: a
        // RuntimeException as is, anything else wrapped. Reflection failures are only logged, and
        // the method returns false.
        if (e is InvocationTargetException) {
            val cause = e.cause

            if (cause is RuntimeException) {
                throw cause
            } else {
                throw RuntimeException(cause)
            }
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
    }
    return enabled
}

fun isDebugEnabled(): Boolean {
    return FacebookSdk.isDebugEnabled()
}

fun isValidCodeVerifier(codeVerifier: String?): Boolean {
    // Accepts only lengths from 43 to 128 inclusive; null or empty input is rejected before the
    // length checks.
    if (codeVerifier.isNullOrEmpty() || codeVerifier.length < 43 || codeVerifier.length > 128) {
        return false
    }
    // Only ASCII letters, digits and the four characters - . _ ~ pass, so a 43-character verifier
    // containing a space returns false.
    val pattern = Pattern.compile("^[-._~A-Za-z0-9]+\$")
    return pattern.matcher(codeVerifier).matches()
}

fun elementMinusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    // Removing a key from a single element leaves either nothing or the element unchanged; the key
    // is compared with ==.
    return if (element.key == key) EmptyCoroutineContext else element
}

fun elementPlus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    return element + context
}

/**
 * Renders the drawable into a new ARGB_8888 bitmap of exactly width by height, but only when both
 * sizes are given; otherwise the receiver itself is returned. setBounds changes the receiver's own
 * bounds as a side effect. Bitmap.createBitmap throws for a zero or negative size.
 */
fun Drawable.toBitmapDrawable(context: Context, width: Int?, height: Int?): Drawable {
    if (width != null && height != null) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, width, height)
        draw(canvas)
        return BitmapDrawable(context.resources, bitmap)
    }
    return this
}

fun deflateOffset(packed: Long, amount: Float): Long {
    // Unpacks both radii, shrinks each by amount and clamps at zero before repacking; for example,
    // x=10, y=4 and amount 6 give x=4, y=0.
    return CornerRadius(max(0F, CornerRadius(packed).x - amount), max(0F, CornerRadius(packed).y - amount)).packedValue
}

fun Drawable.applyTint(tint: Int?) {
    // A null tint leaves the drawable untouched; otherwise one color is applied for every state.
    if (tint != null) {
        DrawableCompat.setTintList(DrawableCompat.wrap(this), ColorStateList.valueOf(tint))
    }
}

fun Episode.toShowItem(show: Show, contentState: ContentState?): EpisodeInfo {
    // Only the first track feeds title, duration, id and lock state. With no tracks, these are
    // null and isLocked is false, because null never equals DeniedAccess.
    val firstTrack = tracks.firstOrNull() as Track?
    val title = firstTrack?.displayTitle
    val formattedDate = startAt?.toString("MM/dd/YYYY")
    val duration = firstTrack?.length
    val trackId = firstTrack?.id
    val isLocked = firstTrack?.contentAccessibility == AccessStatus.DeniedAccess
    val tagline = artistsTagline

    return EpisodeInfo(
        this,
        title,
        tagline,
        formattedDate,
        duration,
        trackId,
        show,
        isLocked,
        contentState,
    )
}

@Composable
fun placeholderContent() {
    // Full-screen spinner used while content has nothing to show.
    centeredEmptyState(modifier = Modifier.fillMaxSize())
}

@Composable
fun likedTracksList(
    lazyListState: LazyListState,
    trackWithVotes: List<PlayableTrackVote>,
    isLoadingMore: Boolean,
    itemCallback: TrackItemCallback,
    itemListener: TrackItemListener,
    listCallback: TrackListCallback,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {
        // Item emission is delegated entirely; this function only supplies the scrolling
        // container, whose position lives in lazyListState.
        likedTrackItems(trackWithVotes, isLoadingMore, listCallback, itemCallback, itemListener)
    }
}

@Composable
fun likedTracksContent(
    loadingState: LoadingState,
    likedTracksState: LikedTracksState,
    pullRefreshState: PullRefreshState,
    lazyListState: LazyListState,
    listCallback: TrackListCallback,
    itemCallback: TrackItemCallback,
    itemListener: TrackItemListener,
    screenCallback: TrackListCallback,
) {
    Scaffold(
        containerColor = colorResource(2131099795),
    ) {
        // screenCallback is passed as the last argument, separately from listCallback, even though
        // both share the TrackListCallback type.
        likedTracksBody(
            pullRefreshState,
            loadingState,
            likedTracksState,
            listCallback,
            lazyListState,
            itemCallback,
            itemListener,
            screenCallback,
        )
    }
}

@Composable
fun paddedPlaceholder() {
    // Unlike placeholderContent, this fills only the width, with 8dp padding, so its height wraps
    // the spinner.
    centeredEmptyState(modifier = Modifier.fillMaxWidth().padding(8.dp))
}

@Composable
fun playbackTimeLabel(modifier: Modifier = Modifier, playbackTime: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(2131231404),
            null,
            Modifier
                .size(dimensionResource(2131166481))
                .padding(end = 4.dp),
        )
        Text(
            text = playbackTime,
            color = colorResource(2131100342),
            fontSize = TrackTextSizes.timeFontSize,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = AppFonts.primary.second,
        )
    }
}

// Loading spinner centered in the given area.
@Composable
fun centeredEmptyState(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = colorResource(2131101065))
    }
}

@Composable
fun playableTrackRow(
    playableTrackVote: PlayableTrackVote,
    onActionClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onLockedItemClick: () -> Unit,
) {
    // No end padding is set, so the action button sits flush against the row's trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        trackStatusIcon(
            modifier = Modifier.padding(end = 16.dp),
            playableTrackVote = playableTrackVote,
            onClick = onPlayPauseClick,
            onLockedItemClick = onLockedItemClick,
        )
        // The weight makes the text column absorb all leftover width, so the icon and action
        // button keep their intrinsic sizes.
        trackInfoRow(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            track = playableTrackVote.trackVote.track,
        )
        TrackActionButton(onClick = onActionClick)
    }
}

@Composable
fun trackStatusIcon(
    modifier: Modifier,
    playableTrackVote: PlayableTrackVote,
    onClick: () -> Unit,
    onLockedItemClick: () -> Unit,
) {
    // The dimension is converted to pixels so the requested remote image width matches the drawn
    // size on this screen's density.
    val imageWidth = with(LocalDensity.current) {
        dimensionResource(2131166480).toPx()
    }
    val imageUrl = ContentAvailabilityFormatter.formatImageUrl(imageWidth.toInt(), playableTrackVote.trackVote.track.getDefaultUrl())
    val imageDescription = stringResource(2132083677)
    val state = playableTrackVote.contentState
    val imageAlpha = if (state == PlayableState.Locked) 0.6f else 1f
    // The icon is picked by the enum ordinal, so it depends on PlayableState's declaration order:
    // ordinal 0 gives Locked, 1 gives Playing, and any other gives Paused.
    val imageState = when (state.ordinal) {
        0 -> IconState.Locked
        1 -> IconState.Playing
        else -> IconState.Paused
    }
    // Locked items route taps to onLockedItemClick instead of play/pause, and they are also drawn
    // at 0.6 alpha.
    val onIconClick = if (state != PlayableState.Locked) onClick else onLockedItemClick
    Box(
        modifier = modifier.size(dimensionResource(2131166480)),
        contentAlignment = Alignment.Center,
    ) {
        // When no URL can be formatted, a bundled image is drawn in place of the remote one.
        if (imageUrl == null) {
            Image(painterResource(2131231727), imageDescription, alpha = imageAlpha)
        } else {
            RemoteImage(imageUrl, imageDescription, alpha = imageAlpha)
        }
        // Non-playable tracks show only the artwork, with no overlay button to tap.
        if (state != PlayableState.NonPlayable) {
            PlaybackStateButton(state = imageState, onClick = onIconClick)
        }
    }
}

@Composable
fun trackInfoRow(modifier: Modifier, track: Track) {
    // A null length yields no label; an empty formatted string is also skipped at the end of this
    // function.
    val formattedTrackTime = track.length?.let { duration ->
        ViewHelpers.formatDuration(duration)
    }
    Column(modifier = modifier) {
        Text(
            text = track.displayTitle ?: "",
            color = colorResource(2131100343),
            fontSize = TrackTextSizes.titleFontSize,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = AppFonts.primary.second,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Weight 1 inside the Column lets the artist line take the remaining vertical space above
        // the time label.
        Text(
            text = track.displayArtist ?: "",
            modifier = Modifier.weight(1f),
            color = colorResource(2131100342),
            fontSize = TrackTextSizes.subtitleFontSize,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = AppFonts.primary.second,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (!formattedTrackTime.isNullOrEmpty()) {
            playbackTimeLabel(playbackTime = formattedTrackTime)
        }
    }
}

/**
 * Treats the array as flat key/value pairs and returns a new array two slots longer; the input is
 * not modified. For example, [a,b,c,d] at index 2 becomes [a,b,key,value,c,d]. The index must lie
 * in 0..size, or copyInto throws.
 */
fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(newArray, endIndex = index)
    array.copyInto(newArray, index + 2, index, array.size)
    newArray[index] = key
    newArray[index + 1] = value
    return newArray
}

/**
 * Drops the pair at index and index+1 into a new array; [a,b,k,v,c,d] at index 2 gives [a,b,c,d].
 */
fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(newArray, endIndex = index)
    array.copyInto(newArray, index, index + 2, array.size)
    return newArray
}

/**
 * Same as removeEntryAtIndex, but removes one slot; [a,b,c] at index 1 gives [a,c].
 */
fun removeNodeAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(newArray, endIndex = index)
    array.copyInto(newArray, index, index + 1, array.size)
    return newArray
}

// Runs the block and treats the finish signal as normal completion.
suspend fun <T> restartable(inputs: () -> T, block: suspend (T) -> Unit) {
    try {
        coroutineScope {
            // inputs() runs inside the scope just before block, and coroutineScope waits for any
            // children the block launches; only the finish signal is swallowed, and all other
            // throwables propagate.
            block(inputs())
        }
    } catch (signal: AnchoredDragFinishedSignal) {
    }
}

suspend fun animateTo(state: AnchoredDraggableState<Any?>, targetValue: Any?, velocity: Float) {
    // Runs the drag at default mutate priority toward targetValue and animates with the given
    // starting velocity.
    state.anchoredDrag(targetValue, MutatePriority.Default) {
        animateToAnchor(state, velocity)
    }
}

fun checkNotNullFromProvides(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // The bounds check runs first, so (-1, -2, 5) reports IndexOutOfBoundsException, not the
    // ordering error; equal indexes are allowed and denote an empty range.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    // For example, (3, 2, 5) passes the bounds check and fails here.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
    // The identity check covers two nulls; a null first with a non-null second gives false, and
    // otherwise first's equals decides.
    return first === second || first != null && first.equals(second)
}

fun generateCodeChallenge(codeVerifier: String): String {
    if (!isValidCodeVerifier(codeVerifier)) {
        throw FacebookException("Invalid Code Verifier.")
    }
    try {
        // ASCII encoding cannot lose data here, because validation already limited the verifier to
        // ASCII characters.
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        // The 32-byte SHA-256 digest encodes to 43 URL-safe characters with no padding and no line
        // breaks. Any failure from the digest or encoding is rethrown as FacebookException.
        return Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } catch (e: Exception) {
        throw FacebookException(e)
    }
}

fun elementGet(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    // Mirrors elementMinusKey: the element is returned only when its key equals the requested one.
    return if (element.key != key) null else element
}

fun getResourceName(context: Context, id: Int): String {
    // Ids at or below 16777215 are returned as decimal strings without any lookup, so id 5 gives
    // "5". Larger ids are looked up and fall back to decimal if the resource is missing.
    return if (id <= 16777215) {
        id.toString()
    } else {
        try {
            context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }
}

fun TextFieldValue.getSelectedText(): AnnotatedString {
    // Using min and max makes a reversed selection give the same text; a collapsed cursor gives an
    // empty string.
    return annotatedString.subSequence(selection.min, selection.max)
}

fun TextFieldValue.getTextAfterSelection(maxChars: Int): AnnotatedString {
    // The end is clamped to the text length; for example, length 10, selection end 8 and maxChars
    // 5 give the range 8 to 10.
    return annotatedString.subSequence(
        selection.max,
        min(selection.max + maxChars, annotatedString.text.length),
    )
}

fun TextFieldValue.getTextBeforeSelection(maxChars: Int): AnnotatedString {
    // The start is clamped at 0; selection start 3 with maxChars 5 gives the range 0 to 3.
    return annotatedString.subSequence(max(0, selection.min - maxChars), selection.min)
}

fun indexSegment(index: Int, shift: Int): Int {
    // Keeps five bits after shifting, so the result is always 0..31; for example, index 100 with
    // shift 5 gives 100 shr 5 = 3, and 3 and 31 = 3.
    return (index shr shift) and 0x1f
}
