/*
 * Collects static helpers used across the app: a Graph API image upload request, a bridge from
 * LiveData to Compose state, suspending wrappers around Play Billing queries, theme and color
 * lookups, typeface synthesis, DTO-to-model mapping, binary searches over sorted span ranges,
 * chunked logging and lazy factories. Shared state is limited to appContext and preferences, which
 * initPreferences must fill before removePreference is called, and to loggingDisabled and
 * logLevel, which gate logChunked. The theme helpers build on one another: isDarkTheme and
 * getScrimColor feed getAlertDialogTheme, and createThemedContext and resolveThemeStyle fall back
 * to it. The billing wrappers hand a CompletableDeferred to a callback object and suspend until
 * that callback completes it.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ads.AdBlock
import ads.AdPosition
import ads.AdRuleset
import ads.AdMediaType as PlaylistEvent
import app.analytics.CleverTapTracker
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResults
import app.billing.BillingListener
import com.clevertap.android.sdk.validation.ValidationResultStack as ProfileCache
import app.compose.LocalStateHolder
import androidx.appcompat.content.res.AppCompatResources as ResourceUtils
import app.core3.UnfollowShowUseCase
import com.clevertap.android.sdk.StorageHelper as ProfilePrefs
import com.clevertap.android.sdk.DeviceInfo as ProfileStore
import app.coroutines.StateHolder
import app.coroutines.StateSource
import kotlinx.coroutines.CompletableDeferred
import app.di2.SearchUtilKt
import app.di2.SessionCoordinator
import app.di3.ActivityComponent
import androidx.compose.ui.geometry.Rect as RectOffset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset as VelocityOffset
import androidx.core.graphics.drawable.DrawableCompat as ChannelDtoMapper
import app.inapp.MessageShownTask
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import app.lazy.LockedLazy
import app.lazy.PublishedLazy
import app.lazy.UninitializedValue
import app.lazy.UnsafeLazy
import app.lifecycle.LocalLifecycle
import app.media2.MultiTypeHolder
import com.clevertap.android.sdk.login.IdentityRepo as ProfileRepository
import app.profile.SkuDetailsTask
import app.schedule.Episode
import app.text.font.FontFlags
import androidx.compose.ui.text.font.Font as FontRequest
import androidx.compose.ui.text.font.FontWeight as FontStyles
import app.text.font.FontVariationHelper
import app.text.font.SynthesisMode
import app.text.font.boldThreshold
import androidx.compose.ui.text.TextRange
import app.text.span.SpanRange
import app.ui.ext.DispatchRunnable
import app.ui.tracks.loadGuidCache
import com.obrezo.app.ui.MainActivity
import com.obrezo.framework.networking.dataTransferObjects.AdBlockDto
import com.obrezo.framework.networking.dataTransferObjects.AdRulesetDto
import com.obrezo.framework.shared.dto.EpisodeDto
import com.obrezo.framework.shared.dto.TrackWithContextDto
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.HttpMethod
import com.facebook.GraphRequest.Callback as P_2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import java.io.File
import java.io.FileNotFoundException
import org.joda.time.Period

private const val MAX_LOG_LINE_LENGTH = 4000

object AppHelpers {

  /**
   * Set together with preferences only by the first initPreferences call; later calls leave both
   * untouched.
   */
  @JvmField
  var appContext: Context? = null
  /**
   * Null until initPreferences runs, so removePreference throws a NullPointerException if called
   * earlier.
   */
  @JvmField
  var preferences: SharedPreferences? = null
  /**
   * When true, logChunked writes nothing, whatever the priority.
   */
  @JvmField
  var loggingDisabled = false

  /**
   * Lowest priority logChunked still writes. With the default WARN, DEBUG and INFO messages are
   * dropped, while WARN and ERROR pass.
   */
  @JvmField
  var logLevel = Log.WARN

  @JvmStatic
  @Throws(FileNotFoundException::class)
  fun createStagingResourceRequest(
      accessToken: AccessToken?, imageUri: Uri?, callback: P_2?): GraphRequest {
    // A null imageUri throws a NullPointerException here, before any scheme check.
    val imagePath = imageUri!!.path
    // A file Uri is sent as an opened descriptor. A content Uri is sent as the Uri itself, so the
    // library resolves it later. Any other scheme, or a file Uri with no path, ends in the
    // exception below.
    return if ("file".equals(imageUri.scheme, ignoreCase = true) && imagePath != null) {
      // Opening read-only throws FileNotFoundException when the path does not exist, which is why
      // the method declares it.
      val descriptor: ParcelFileDescriptor =
              ParcelFileDescriptor.open(File(imagePath), ParcelFileDescriptor.MODE_READ_ONLY)
      val content = ParcelableResourceWithMimeType(descriptor)
      val parameters = Bundle(1)
      // Both branches use the parameter name "file" and the same POST to me/staging_resources, so
      // only the way the content is wrapped differs.
      parameters.putParcelable("file", content)
      GraphRequest(
              accessToken,
              "me/staging_resources",
              parameters,
              HttpMethod.POST,
              callback)
    } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
      val descriptor = ParcelableResourceWithMimeType(imageUri)
      val parameters = Bundle(1)
      parameters.putParcelable("file", descriptor)
      GraphRequest(
              accessToken,
              "me/staging_resources",
              parameters,
              HttpMethod.POST,
              callback)
    } else {
      throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
  }

  @JvmStatic
  @Composable
  fun <T> LiveData<T>.collectFlowState(initialValue: Any?): MutableState<Any?> {
    val lifecycleOwner = LocalLifecycle.current
    // remember has no keys, so the state survives a change of receiver and keeps the old value
    // until the new LiveData emits. The initial value is the LiveData's current value if it has
    // one, otherwise initialValue.
    val result = remember {
      mutableStateOf(
        if (isInitialized) {
          value
        } else {
          initialValue
        },
        structuralEqualityPolicy()
      )
    }
    // Keyed on both the LiveData and the lifecycle owner. A change in either disposes the old
    // observer and registers a new one, so there is never more than one observer from this call.
    DisposableEffect(this, lifecycleOwner) {
      // Writes each emission into the remembered state. The structural equality policy skips
      // recomposition when an equal value arrives.
      val observer = Observer<T> { result.value = it }
      observe(lifecycleOwner, observer)
      onDispose { removeObserver(observer) }
    }
    return result
  }

  @JvmStatic
  suspend fun BillingClientImpl.querySubscriptions(): Any? {
    // Every branch below hands deferred to result, and nothing else here completes it, so await
    // resumes only when result is given a purchase update.
    val deferred = CompletableDeferred<Any?>()
    val result = MultiTypeHolder(deferred, 3)
    // A client that is not ready is answered at once with the not-connected result and an empty
    // list, without starting a query.
    if (!isReady()) {
      val notConnected = BillingResults.notConnected
      eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(2, 9, notConnected))
      result.onPurchasesUpdated(notConnected, zzu.zzk())
    } else if (TextUtils.isEmpty("subs")) {
      zzb.zzj("BillingClient", "Please provide a valid product type.")
      val emptyProductType = BillingResults.emptyProductType
      eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(50, 9, emptyProductType))
      result.onPurchasesUpdated(emptyProductType, zzu.zzk())
    } else if (executeWithTimeout(MessageShownTask(this, result), 30000L, DispatchRunnable(26, this, result), getHandler()) == null) {
      val unavailableResult = getUnavailableResult()
      eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(25, 9, unavailableResult))
      result.onPurchasesUpdated(unavailableResult, zzu.zzk())
    }
    return deferred.await()
  }

  @JvmStatic
  suspend fun querySkuDetails(
          billingClient: BillingClientImpl, request: SessionCoordinator): Any? {
    // Like querySubscriptions, the result arrives only through listener completing deferred, and
    // each failure path calls onResult with a null list.
    val deferred = CompletableDeferred<Any?>()
    val listener = BillingListener(deferred)
    if (!billingClient.isReady()) {
      val notConnected = BillingResults.notConnected
      billingClient.eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(2, 8, notConnected))
      listener.onResult(notConnected, null)
    } else {
      // request.primary must be a String and request.secondary a List or null; any other type
      // throws a ClassCastException here.
      val skuType = request.primary as String
      val skusList = request.secondary as List<*>?
      if (TextUtils.isEmpty(skuType)) {
        zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.")
        val emptySkuType = BillingResults.emptySkuType
        billingClient.eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(49, 8, emptySkuType))
        listener.onResult(emptySkuType, null)
      } else if (skusList == null) {
        zzb.zzj("BillingClient", "Please fix the input params. The list of SKUs can't be empty.")
        val emptySkuList = BillingResults.emptySkuList
        billingClient.eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(48, 8, emptySkuList))
        listener.onResult(emptySkuList, null)
      } else if (billingClient.executeWithTimeout(
                      SkuDetailsTask(
                              billingClient,
                              skuType,
                              skusList as ArrayList<String>,
                              listener),
                      30000L,
                      DispatchRunnable(25, billingClient, listener),
                      billingClient.getHandler()) ==
                      null) {
        val unavailableResult = billingClient.getUnavailableResult()
        billingClient.eventLogger.logBillingEvent(com.bumptech.glide.c_2.z(25, 8, unavailableResult))
        listener.onResult(unavailableResult, null)
      }
    }
    return deferred.await()
  }

  @JvmStatic
  fun removePreference(key: String) {
    // apply commits asynchronously, so the key can still be read from disk briefly after this
    // returns, though the in-memory preferences already lack it.
    val editor = preferences!!.edit()
    editor.remove(key)
    editor.apply()
  }

  @JvmStatic
  fun tintIndeterminateProgress(context: Context, progressBar: ProgressBar) {
    // Determinate bars are left untouched; only the indeterminate drawable is tinted.
    if (!progressBar.isIndeterminate) {
      return
    }
    // The color resource depends on isDarkTheme. SRC_IN replaces the drawable's colors with it but
    // keeps the drawable's alpha.
    val color =
            ContextCompat.getColor(
                    context,
                    if (isDarkTheme(context))
                      2131100884
                    else
                      2131100883)
    progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
  }

  @JvmStatic
  fun synthesizeTypeface(
          fontWeightAdjustment: Int,
          font: Any?,
          fontWeight: FontRequest,
          fontStyle: FontStyles,
          fontSynthesis: Int): Any? {
    // Anything that is not a platform Typeface is returned unchanged, so callers may pass other
    // font objects through.
    if (font !is Typeface) {
      return font
    }
    // Weight is synthesized only when mode 1 or 2 matches, the requested weight differs from the
    // font's own weight, the request is at or above the bold threshold and the font's weight is
    // below it. For example, a weight-400 font asked for at 700 qualifies.
    val synthesizeWeight =
      (SynthesisMode.matches(fontWeightAdjustment, 1) || SynthesisMode.matches(fontWeightAdjustment, 2)) &&
      fontWeight.weight != fontStyle &&
      fontStyle.compareTo(FontStyles.boldThreshold) >= 0 &&
      fontWeight.weight.weight < FontStyles.boldThreshold.weight
    // Style is synthesized under mode 1 or 3 when fontSynthesis does not match the font's own
    // style.
    val synthesizeStyle =
      (SynthesisMode.matches(fontWeightAdjustment, 1) || SynthesisMode.matches(fontWeightAdjustment, 3)) &&
      !FontFlags.matches(fontSynthesis, fontWeight.style)
    if (!synthesizeStyle && !synthesizeWeight) {
      return font
    }
    val newFont: Typeface?
    if (Build.VERSION.SDK_INT >= 28) {
      newFont =
              FontVariationHelper.apply(
                      font,
                      if (synthesizeWeight) fontStyle.weight else fontWeight.weight.weight,
                      if (synthesizeStyle) FontFlags.matches(fontSynthesis, 1) else FontFlags.matches(fontWeight.style, 1))
      return newFont
    }
    // Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic
    var style = 1
    // Below API 28 only the four Typeface styles exist, so a synthesized weight always becomes
    // plain bold. Trace: weight synthesized and not italic leaves style at 1; neither leaves 0;
    // italic only gives 2.
    val italic = (synthesizeStyle && FontFlags.matches(fontSynthesis, 1))
    if (italic && synthesizeWeight) {
      style = 3
    } else if (!synthesizeWeight) {
      style = if (italic) 2 else 0
    }
    newFont = Typeface.create(font, style)
    return newFont
  }

  @JvmStatic
  fun AdRulesetDto.toAdRulesetModel(): AdRuleset {
    val arrayList = ArrayList<AdBlock>()
      // The blocks are cast to List<AdBlockDto>. Order is kept, and every unrecognised position
      // maps to CONCURRENT and every unrecognised media type to UNKNOWN, so no block is ever
      // dropped.
      for (dto in this.blocks as List<AdBlockDto>) {
          // Null interval and freshness values stay null rather than becoming zero periods. For
          // example, minimumIntervalSeconds 90 becomes Period.seconds(90).
          arrayList.add(AdBlock(dto.network, dto.interval, when (dto.position) {
              "preroll" -> AdPosition.PREROLL
              "midroll" -> AdPosition.MIDROLL
              else -> AdPosition.CONCURRENT
          }, when (dto.mediaType) {
              "audio" -> PlaylistEvent.AUDIO
              "video" -> PlaylistEvent.VIDEO
              else -> PlaylistEvent.UNKNOWN
          }, dto.minimumIntervalSeconds?.let { Period.seconds(it) }, dto.minimumMemberFreshnessHours?.let { Period.hours(it) }, dto.maxAdsRequested, dto.duration, dto.width, dto.height))
      }
    return AdRuleset(arrayList)
  }

  @JvmStatic
  fun EpisodeDto.toEpisodeModel(): Episode {
    // Parsing may yield null, and the Episode is still built with that null date.
    val date = SearchUtilKt.parseDateTimeOrNull(this.startAt)
    val getTrackList = this.tracks
    // The list is sized up front to the track count. Each element is the mapping of one
    // TrackWithContextDto, in the original order.
    val arrayList = ArrayList<Any?>(getTrackList.size)
    val iterator = getTrackList.iterator()
    while (iterator.hasNext()) {
        arrayList.add(com.bumptech.glide.e_2.J(iterator.next() as TrackWithContextDto, null))
    }
    // free is compared with true, so a null flag counts as not free.
    return Episode(this.slug, date, this.artistsTagline, arrayList, this.free == true)
  }

  /**
   * Remembers a [StateHolder] for [key] and [pinnedItems], links it to the enclosing holder and
   * provides it to [content].
   */
  @JvmStatic
  @Composable
  fun observeCompositionContent(key: Any?, index: Int, pinnedItems: StateSource?, content: @Composable () -> Unit) {
    // A new holder is made only when key or pinnedItems changes. index is written on every
    // composition, so reordering reuses the same holder.
    val holder = remember(key, pinnedItems) { StateHolder(key, pinnedItems) }
    holder.indexState.intValue = index
    val parent = LocalStateHolder.current
    // Reading parentState here is not tracked, so a change of parent does not itself trigger
    // recomposition of this scope.
    Snapshot.withoutReadObservation {
      if (parent !== holder.parentState.value) {
        holder.parentState.value = parent
        // A holder that is pinned moves its pin: it releases the old parent handle and pins the
        // new parent, so each pinned holder keeps exactly one parent pinned.
        if (holder.pinsCountState.intValue > 0) {
          holder.parentHandleState.value?.release()
          parent?.pin()
          holder.parentHandleState.value = parent
        }
      }
    }
    // onDisposed runs when the holder leaves composition or is replaced because key or pinnedItems
    // changed.
    DisposableEffect(holder) {
      onDispose { holder.onDisposed() }
    }
    CompositionLocalProvider(LocalStateHolder provides holder, content = content)
  }

  @JvmStatic
  fun toRectOffset(offset: Long, size: Long): RectOffset {
    // Both arguments are packed longs. The rectangle spans from the offset to offset plus size;
    // for example, offset (10, 20) and size (30, 40) give left 10, top 20, right 40, bottom 60.
    val getX = VelocityOffset.getX(offset)
    val getY = VelocityOffset.getY(offset)
    return RectOffset(getX, getY, Size(size).width + VelocityOffset.getX(offset), Size(size).height + VelocityOffset.getY(offset))
  }

  /** Writes [message] to the log in pieces of at most [MAX_LOG_LINE_LENGTH] characters. */
  @JvmStatic
  fun logChunked(priority: Int, message: String?) {
    // Smaller numbers are lower priorities, so any message below logLevel is dropped.
    if (loggingDisabled || logLevel > priority) {
      return
    }
    val logMsg = message
    // Null and empty messages both give length 0, so the loop never runs and nothing is written.
    val messageLength =
            if (TextUtils.isEmpty(logMsg)) {
              0
            } else {
              logMsg!!.length
            }
    var i = 0
    while (i < messageLength) {
      // The last piece ends at messageLength. For example, 9000 characters are written as 0 to
      // 4000, 4000 to 8000 and 8000 to 9000.
      val length =
              if (MAX_LOG_LINE_LENGTH > messageLength - i) {
                messageLength
              } else {
                i + MAX_LOG_LINE_LENGTH
              }
      val logLine = logMsg!!.substring(i, length)
      // A write that returns zero or less stops the loop, so later pieces of that message are lost
      // rather than retried.
      if (Log.println(priority, "FlurryAgent", logLine) <= 0) {
        return
      }
      i = length
    }
  }

  @JvmStatic
  fun logError(message: String?) {
    // 6 equals Log.ERROR, so only loggingDisabled can suppress these messages, since no logLevel
    // above ERROR is used here.
    logChunked(6, message)
  }

  @JvmStatic
  fun checkNotNull(content: Any?, message: String?) {
    if (content == null) {
      // The message may be null, in which case the exception has no detail message.
      throw NullPointerException(message)
    }
  }

  @JvmStatic
  fun createThemedContext(
          context: Context,
          createContextThemeWrapper: Boolean,
          themeResId: Int): ContextThemeWrapper {
    var id = themeResId
    // A zero theme id means to take the theme from one of two attributes, chosen by the flag. If
    // that attribute does not resolve, the id stays 0.
    if (id == 0) {
      id = resolveResourceIdAttr(
              context,
              if (createContextThemeWrapper) {
                2130968631
              } else {
                2130969036
              })
    }
    var themedContext = ContextThemeWrapper(context, id)
    // A non-zero value for this attribute causes a second wrapper using getAlertDialogTheme,
    // layered over the first theme.
    val resId = resolveResourceIdAttr(themedContext, 2130969508)
    if (resId != 0) {
      themedContext = ContextThemeWrapper(themedContext, getAlertDialogTheme(themedContext))
    }
    return themedContext
  }

  @JvmStatic
  fun resolveThemeStyle(
          themedContext: ContextThemeWrapper): Int {
    // Uses the same attribute as createThemedContext. When it is unset, this falls back to
    // getAlertDialogTheme.
    val styleId = resolveResourceIdAttr(themedContext, 2130969508)
    return if (styleId == 0) {
      getAlertDialogTheme(themedContext)
    } else {
      styleId
    }
  }

  @JvmStatic
  fun findRangeIndex(offset: Int, ranges: ArrayList<SpanRange>): Int {
    var low = 0
    var high = ranges.size - 1

    while (low <= high) {
      // The unsigned shift halves the sum without the sign going wrong if low + high overflows.
      val mid = (low + high) ushr 1
      val range = ranges[mid]
      val cmp =
              when {
                range.start > offset -> 1
                range.end <= offset -> -1
                else -> 0
              }

      when {
        cmp < 0 -> low = mid + 1
        cmp > 0 -> high = mid - 1
        else -> return mid
      }
    }

    return -(low + 1)
  }

  @JvmStatic
  fun findSpanIndex(position: Int, spans: List<SpanRange>): Int {
    var low = 0
    var high = spans.size - 1

    while (low <= high) {
      val mid = (low + high) ushr 1
      val range = spans[mid]
      val cmp =
              when {
                range.startOffset > position -> 1
                range.endOffset <= position -> -1
                else -> 0
              }

      when {
        cmp < 0 -> low = mid + 1
        cmp > 0 -> high = mid - 1
        else -> return mid
      }
    }

    return -(low + 1)
  }

  @JvmStatic
  fun findIndexByOffset(offset: Float, list: List<SpanRange>): Int {
    // Offsets at or below zero clamp to the first index and offsets at or past the last endY clamp
    // to the last index. Because of that, list must not be empty, or last() throws.
    if (offset <= 0f) return 0
    if (offset >= list.last().endY) return list.lastIndex

    var low = 0
    var high = list.size - 1

    while (low <= high) {
      val mid = (low + high) ushr 1
      val span = list[mid]
      // Spans are searched by their vertical extent, startY inclusive and endY exclusive. An
      // offset that lies in a gap between spans returns a negative insertion value.
      val cmp =
              when {
                span.startY > offset -> 1
                span.endY <= offset -> -1
                else -> 0
              }
      when {
        cmp < 0 -> low = mid + 1
        cmp > 0 -> high = mid - 1
        else -> return mid
      }
    }
    return -(low + 1)
  }

  @JvmStatic
  fun forEachVisibleRange(
          ranges: ArrayList<SpanRange>,
          packedRange: Long,
          callback: (SpanRange) -> Unit
  ) {
    // packedRange is a TextRange packed into a Long. start and end are the lower and upper ends,
    // so a reversed selection is iterated in the same way.
    val rangeStart = TextRange(packedRange).start
    val rangeEnd = TextRange(packedRange).end

    // Iteration starts at the range that contains rangeStart. It stops at the first range that
    // starts at or after rangeEnd. Zero-length ranges are never passed to callback.
    // Where no range contains rangeStart, iteration starts at the next one.
    val startIndex = findRangeIndex(rangeStart, ranges).let { if (it < 0) -(it + 1) else it }
    for (i in startIndex until ranges.size) {
      val range = ranges[i]
      if (range.start >= rangeEnd) break
      if (range.start == range.end) continue
      callback(range)
    }
  }

  @JvmStatic
  fun mainViewModel(
          fragment: Fragment): ActivityComponent {
    // Throws when the fragment is detached, since a null activity cannot be cast, or when it is
    // hosted by another activity. The lazy value is created on the first access.
    return (fragment.activity as MainActivity).activityComponentLazy.value as ActivityComponent
  }

  @JvmStatic
  fun getScrimColor(context: Context): Int {
    // White is kept if it reaches a contrast ratio of at least 3.0 against the resolved theme
    // color. Otherwise the fixed fallback color is returned, and getAlertDialogTheme compares its
    // result with that same constant.
    return if (ColorUtils.calculateContrast(
                    Color.WHITE,
                    resolveColorAttr(context, 2130968918)) >=
                    3.0) {
      Color.WHITE
    } else {
      -570425344
    }
  }

  @JvmStatic
  fun getDisabledAlpha(context: Context): Float {
    val typedValue = TypedValue()
    // Falls back to 0.5 when the theme does not define disabledAlpha.
    return if (context.theme
                    .resolveAttribute(android.R.attr.disabledAlpha, typedValue, true)) {
      typedValue.float
    } else {
      0.5f
    }
  }

  @JvmStatic
  fun getThemedDrawable(context: Context, attr: Int): Drawable {
    // Resolves a drawable resource from the theme attribute and wraps it for tinting. In dark
    // themes it applies a fixed color tint. The typed array is recycled only after the resource id
    // has been read.
    val typedArray = context.obtainStyledAttributes(intArrayOf(attr))
    var drawable =
            ChannelDtoMapper.wrap(
                    ResourceUtils.getDrawable(context, typedArray.getResourceId(0, 0)))
    if (isDarkTheme(context)) {
      DrawableCompat.setTint(
              drawable,
              ContextCompat.getColor(context, 2131100892))
    }
    typedArray.recycle()
    return drawable
  }

  @JvmStatic
  fun formatProductConfigTag(config: CleverTapInstanceConfig?): String {
    // A null config is accepted here and does not throw.
    val tag = com.mbridge.msdk.d.c_2.m(StringBuilder(), if (config != null) config.a else "", "[Product Config]")
    return tag
  }

  @JvmStatic
  fun getParcelableCompat(bundle: Bundle, key: String): ActivityResult? {
    // On API 34 and above the typed getter filters by class. Older versions read the raw
    // Parcelable and check it by hand, so a value of another type yields null instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      bundle.getParcelable(key, ActivityResult::class.java)
    } else {
      val parcelable = bundle.getParcelable<Parcelable?>(key)
      if (ActivityResult::class.java.isInstance(parcelable)) {
        ActivityResult::class.java.cast(parcelable)
      } else {
        null
      }
    }
  }

  @JvmStatic
  fun createProfileRepository(
          context: Context,
          config: CleverTapInstanceConfig?,
          store: ProfileStore,
          cache: ProfileCache): ProfileRepository {
    // The prefs lookup runs before config is checked. A null config is passed through here and
    // only throws at the next statement.
    val guidsKey =
            ProfilePrefs.getStringFromPrefs(
                    context,
                    config,
                    "cachedGUIDsKey",
                    null as String?)

    config!!.f("ON_USER_LOGIN", "getCachedGUIDs:[$guidsKey]")

    val cachedGuids = loadGuidCache(guidsKey, config.e(), config.a)
    var isLegacyProfileLoggedIn = false
    // The legacy check applies only when the cached GUID list is non-empty. With no cached GUIDs,
    // UnfollowShowUseCase is always chosen.
    if (cachedGuids.length() > 0) {
      val cachedIdentities =
              ProfilePrefs.getStringFromPrefs(
                      context,
                      config,
                      "SP_KEY_PROFILE_IDENTITIES",
                      "")

      config.f("ON_USER_LOGIN", "getCachedIdentityKeysForAccount:$cachedIdentities")

      // Cached GUIDs with no stored identity keys mark a legacy login, which selects
      // SessionCoordinator below.
      isLegacyProfileLoggedIn = TextUtils.isEmpty(cachedIdentities)
    }

    config.f("ON_USER_LOGIN", "isLegacyProfileLoggedIn:$isLegacyProfileLoggedIn")

    val repo: ProfileRepository =
      if (isLegacyProfileLoggedIn) SessionCoordinator(config)
      else UnfollowShowUseCase(context, config, store, cache)

    config.f("ON_USER_LOGIN", "Repo provider: " + repo::class.java.simpleName)
    return repo
  }

  @JvmStatic
  fun getAlertDialogTheme(themedContext: Context): Int {
    // Chooses one of four theme ids. The first choice is by dark or light theme, and the second by
    // whether getScrimColor fell back from white.
    return if (isDarkTheme(themedContext)) {
      if (getScrimColor(themedContext) == -570425344) 2132148973 else 2132148974
    } else if (getScrimColor(themedContext) == -570425344) {
      2132148975
    } else {
      2132148972
    }
  }

  @JvmStatic
  fun resolveColorAttr(context: Context, attr: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    // A reference attribute is read through its color resource. A literal color is taken from
    // data. An unresolved attribute leaves data at 0, so 0 is returned.
    return if (typedValue.resourceId != 0) {
      context.resources.getColor(typedValue.resourceId)
    } else {
    typedValue.data
    }
  }

  @JvmStatic
  fun resolveResourceIdAttr(context: Context, attr: Int): Int {
    val typedValue = TypedValue()
    // Returns 0 when the attribute is absent or does not resolve, which callers such as
    // createThemedContext treat as unset.
    return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue.resourceId
    else 0
  }

  @JvmStatic
  @Synchronized
  fun initPreferences(context: Context) {
    // Only the first call takes effect. The lock keeps two concurrent first calls from both
    // assigning, and the context is stored exactly as passed.
    if (appContext == null) {
      appContext = context
      preferences = context.getSharedPreferences("AppCenter", Context.MODE_PRIVATE)
    }
  }

  @JvmStatic
  fun isDarkTheme(context: Context): Boolean {
    val typedValue = TypedValue()
    // Dark means the attribute exists and resolves to non-zero data. A theme without it counts as
    // light.
    return context.theme.resolveAttribute(2130969281, typedValue, true) &&
            typedValue.data != 0
  }

  @JvmStatic
  fun <T> createInitializer(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    // Covers every LazyThreadSafetyMode. The PUBLICATION and NONE objects start with the
    // UninitializedValue marker, so the initializer runs on the first read of value.
    return when (mode) {
      LazyThreadSafetyMode.SYNCHRONIZED -> LockedLazy(initializer)
      LazyThreadSafetyMode.PUBLICATION -> {
        val result = PublishedLazy<T>()
        result.initializer = initializer
        result.value = UninitializedValue
        result as Lazy<T>
      }
      LazyThreadSafetyMode.NONE -> {
        val result = UnsafeLazy<T>()
        result.initializer = initializer
        result.value = UninitializedValue
        result as Lazy<T>
      }
    }
  }

  @JvmStatic
  fun <T> createLazy(initializer: () -> T): LockedLazy<T> = LockedLazy(initializer)

  @JvmStatic
  fun clearItems(cleverTapAPI: CleverTapTracker?, eventName: String?) {
    // Logs eventName with an empty property map. A null tracker throws a NullPointerException.
    cleverTapAPI!!.logEvent(eventName, emptyMap<String, Any?>())
  }
}
