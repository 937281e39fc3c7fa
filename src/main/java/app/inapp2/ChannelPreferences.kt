/*
 * Serves many unrelated roles from one class: each constructor fixes kind and fills the six
 * untyped slots, and each method casts those slots to what its own role stored, so a method only
 * works on an instance built for that role. A play request (kind 15) loads the show and episode
 * and hands them to a kind 17 instance, which starts the episode or, if that episode is already
 * trying to play, resumes through a kind 14 instance. Channel roles browse lists (kind 3) and find
 * neighbouring channels (kind 12). Kind 11 keeps in-app counts in preferences named by device and
 * account id. Other roles build messaging extras, track media periods, pick tints, or build
 * objects from providers.
 */
package app.inapp2

import access.AccessStateHolder
import ads.AudioAdsPlaybackController
import ads.DefaultAudioAdsPlaybackController
import ads.AdScopeHolder as AdPeriodicNotifier
import ads.player.AdPlayerStatusManager
import ads.AdPlayerWrapper
import app.analytics.ErrorTracker as CrashAnalytics
import analytics.AnalyticsTracker as EventTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaButtonConnectionCallback
import android.support.v4.media.MediaDescriptionCompat
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.compose.ui.geometry.Rect
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.media.MediaBrowserServiceCompat
import app.content.availability.ContentAvailabilityManager
import availability.TodayFreeAccess
import app.billing.GooglePurchaseProcessor as GoogleTransactionProcessor
import app.billing.IapManagerImpl as IapManager
import app.casting.CastProviderApi as CastProvider
import app.channels.Channel
import app.channels.FilterType as ChannelContext
import app.channels.ChannelFilter as ChannelList
import app.channels.DefaultStyle
import app.channels.FollowedStyle as Followed
import app.channels.PopularStyle
import app.channels.SearchFilter as Search
import app.channels.Style
import channels.ChannelsRepository
import channels.FollowedChannelsRepository
import channels.TodayFreeChannelsRepository
import java.util.concurrent.Executor
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.Logger
import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.clevertap.android.sdk.task.CTExecutorFactory
import com.facebook.internal.C_2 as StartupModule
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal as TransportEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseApp
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.inject.Provider as FirebaseProvider
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.Metadata
import com.google.firebase.messaging.n_2 as PlaybackNotifier
import com.google.firebase.messaging.ResponseContinuation
import com.google.firebase.platforminfo.UserAgentPublisher
import app.schedule.Episode
import app.schedule.ScheduledEventManager
import app.schedule.Show
import app.playlist.ui.AppHelpers as AdsModule
import app.playlist.ui.ProfileCryptoAdapter as NetworkModule
import app.enums.Modes
import app.shows.GetEpisodeBySlugUseCase as EpisodeRepository
import app.shows.ForgetEventsMarkedSkippedUseCase as EpisodeStore
import errors.NotFoundException
import app.format.ContentAvailabilityFormatter as ImageUrls
import com.clevertap.android.sdk.inapp.ImpressionManager
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger2 as TaggedLogger
import app.follow.MemberSessionManager
import migration.DataMigrator
import com.clevertap.android.sdk.utils.SharedPreferencesMigration
import app.network2.MultiModeInterceptor as DefaultInterceptors
import app.network2.ErrorMappingInterceptor as ErrorInterceptor
import app.network2.SessionKeyInterceptor as MemberAuthenticationInterceptor
import app.network2.UserAgentInterceptor
import notifications.NotificationScheduler
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import playback.ChannelTrack
import playback.EpisodePlayer
import playback.EpisodeRequest
import playback.EpisodeTrack
import playback.PlayRequest
import playback.PlaybackCoroutineScope
import app.player.monitor.TrackPlayerStatus as PlayerStatus
import playback.PlaylistRequest
import playback.RoutineRequest
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import app.playback.BaseTrackPlayer as TrackPlayer
import playlists.PlaylistStarter
import events.GetCurrentConsecutiveEventsForChannelUseCase as PlayQueue
import app.result.Failure
import result.Outcome
import app.result.Result.Success
import app.session.PlaylistTrackLoader as RoutineRepository
import routines.RoutineStarter
import selection.OnActionModeDestroy
import features.AppFeatures as AppSettings
import settings.UserPreferences
import app.paging.PagingSource as ShowDataSource
import app.ui.ext.ViewActionHandler as ShowRepository
import startup.AppInitializer
import storage.CountsMigrationRule
import storage.PreferenceCoordinator
import com.clevertap.android.sdk.StorageHelper as PrefsUtil
import com.clevertap.android.sdk.store.preference.CTPreference as PreferenceStore
import com.clevertap.android.sdk.inapp.store.preference.StoreRegistry
import app.ads3.OnPlayerStatusUpdateUseCase as PlaybackTracker
import usecase.ChannelDirection
import usecase.CurrentTrackHolder
import app.playback4.GetAuthenticatedCalendarDataUseCase as PlayChannelUseCase
import app.playback4.GetRoutineForChannelUseCase as PlayContentUseCase
import app.playback4.PlaybackRequestCoroutine
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * Multi-role holder: [kind] tells which role an instance plays and how the
 * untyped slots [first] to [sixth] are used.
 */
@Suppress("UNCHECKED_CAST")
class ChannelPreferences : Provider<Any> {
    /**
     * Set once by the constructor. get() switches on it (6, 7, 9, anything else), while the other
     * methods rely on it only through the slot layout they cast to.
     */
    @JvmField
    val kind: Int

    /**
     * For kinds 14 and 16 this is the track player, for kind 11 the device id string, for kind 4
     * the Firebase app, for kind 12 the current track holder, and for the provider kinds the
     * module.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Kinds 12 and 18 create their own TaggedLogger here. Kind 3 leaves it null until the player
     * service assigns itself through service. Kind 5 leaves it unset until the browser is stored.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Kind 10 layout: empty lists in first and fifth, the CleverTap config in second and the
     * coordinator in third.
     */
    constructor(config: CleverTapInstanceConfig, coordinator: PreferenceCoordinator) {
        kind = 10
        first = ArrayList<Any?>()
        fifth = ArrayList<Any?>()
        second = config
        third = coordinator
    }

    companion object {
        @JvmStatic
        fun isMatchingMediaPeriod(
            mediaPeriodId: MediaPeriodId,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int
        ): Boolean {
            // A different period uid rules out a match whatever the ad state. A null uid, as from
            // an empty timeline, never equals a real period's uid.
            if (!mediaPeriodId.periodUid.equals(periodUid)) {
                return false
            }
            // While an ad plays, the id must name the same ad group and the same index in it. For
            // content, the id must not be an ad (group -1) and must point at the same next ad
            // group. For example, content playing before ad group 2 matches an id with
            // adGroupIndex -1 and nextAdGroupIndex 2.
            return (isPlayingAd && mediaPeriodId.adGroupIndex == adGroupIndex &&
                    mediaPeriodId.adIndexInAdGroup == adIndexInAdGroup) ||
                    (!isPlayingAd && mediaPeriodId.adGroupIndex == -1 &&
                            mediaPeriodId.nextAdGroupIndex == nextAdGroupIndex)
        }

        @JvmStatic
        fun setPorterDuffColorFilter(drawable: Drawable, color: Int) {
            val mode = AppCompatDrawableManager.DEFAULT_MODE
            // Mutating first gives this drawable its own state, so the filter does not tint other
            // drawables loaded from the same resource.
            val mutated = drawable.mutate()
            // The shared filter lookup is done while holding the AppCompatDrawableManager class
            // lock.
            val filter: PorterDuffColorFilter = synchronized(AppCompatDrawableManager::class.java) {
                ResourceManagerInternal.getPorterDuffColorFilter(color, mode)
            }
            mutated.colorFilter = filter
        }

        /** The option's ordinal serves as both the item id and its order. */
        @JvmStatic
        fun addMenuItem(option: Int, menu: Menu) {
            val itemId = Modes.indexOf(option)
            // Indexes 0 to 3 get the platform's copy, paste, cut and select-all titles. Any other
            // index throws, so every option passed in must map into that range.
            val titleResource = when (Modes.indexOf(option)) {
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                else -> throw NoWhenBranchMatchedException()
            }
            menu.add(0, itemId, Modes.indexOf(option), titleResource)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        @JvmStatic
        fun addOrRemoveMenuItem(menu: Menu, option: Int, callback: Function0<*>?) {
            // The item is added only when a callback exists and the item is not yet in the menu,
            // and removed only when the callback is gone and the item is present. Repeated calls
            // therefore never add a duplicate item.
            if (callback != null && menu.findItem(Modes.indexOf(option)) == null) {
                addMenuItem(option, menu)
            } else if (callback == null && menu.findItem(Modes.indexOf(option)) != null) {
                menu.removeItem(Modes.indexOf(option))
            }
        }

        @JvmStatic
        fun arrayContains(value: Int, array: IntArray): Boolean {
            // Linear scan, which fits the short resource id arrays held by kind 8.
            for (item in array) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            // The four colors pair index by index with the four states below. ColorStateList uses
            // the first state set that matches, so disabled takes precedence over pressed, and the
            // empty set last catches every other state.
            val colors = IntArray(4)
            val highlightColor = ThemeUtils.getThemeAttrColor(context, 2130968897)
            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968894)
            // Pressed and focused both composite the highlight color over the base, so a
            // translucent highlight tints the base color instead of replacing it.
            colors[1] = ColorUtils.compositeColors(highlightColor, baseColor)
            colors[2] = ColorUtils.compositeColors(highlightColor, baseColor)
            colors[3] = baseColor
            val states = arrayOf(
                ThemeUtils.DISABLED_STATE_SET,
                ThemeUtils.PRESSED_STATE_SET,
                ThemeUtils.FOCUSED_STATE_SET,
                ThemeUtils.EMPTY_STATE_SET
            )
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun findMatchingMediaPeriodInQueue(
            player: Player,
            mediaPeriodQueue: ImmutableList<MediaPeriodId>,
            playingMediaPeriod: MediaPeriodId?,
            period: Timeline.Period
        ): MediaPeriodId? {
            val playerTimeline = player.currentTimeline
            val playerPeriodIndex = player.currentPeriodIndex
            // The current period's uid comes from the player's own timeline. An empty timeline
            // leaves it null, and then no queued id can match.
            val playingPeriodUid: Any? = if (playerTimeline.isEmpty()) {
                null
            } else {
                playerTimeline.getUidOfPeriod(playerPeriodIndex)
            }
            // For content, this finds the ad group that follows the current position. The player
            // position is window time, so the period's offset in the window is subtracted. For
            // example, 5000 ms in a period starting 2 s into the window gives 3,000,000 us. During
            // an ad, or with an empty timeline, it stays -1.
            val playingNextAdGroupIndex = if (!player.isPlayingAd && !playerTimeline.isEmpty()) {
                playerTimeline.getPeriod(playerPeriodIndex, period)
                    .getAdGroupIndexAfterPositionUs(Util.msToUs(player.currentPosition) - period.positionInWindowUs)
            } else {
                -1
            }
            // The first queued id that matches is returned, so the queue order decides between ids
            // that both match.
            for (i in 0 until mediaPeriodQueue.size) {
                val mediaPeriodId = mediaPeriodQueue[i]
                if (isMatchingMediaPeriod(
                        mediaPeriodId, playingPeriodUid, player.isPlayingAd, player.currentAdGroupIndex,
                        player.currentAdIndexInAdGroup, playingNextAdGroupIndex
                    )
                ) {
                    return mediaPeriodId
                }
            }
            // The separately held playing id is tried only when the queue is empty. With a
            // non-empty queue and no match, the result is null.
            if (mediaPeriodQueue.isEmpty() && playingMediaPeriod != null &&
                isMatchingMediaPeriod(
                    playingMediaPeriod, playingPeriodUid, player.isPlayingAd, player.currentAdGroupIndex,
                    player.currentAdIndexInAdGroup, playingNextAdGroupIndex
                )
            ) {
                return playingMediaPeriod
            }
            return null
        }

        /** Steps [direction]'s offset from [index], wrapping around at both ends of the list. */
        @JvmStatic
        fun channelAtOffset(channels: List<Channel>, index: Int, direction: ChannelDirection): Channel {
            // For example, with 5 channels, index 4 and offset +1 give 5, which wraps to the
            // first. Index 0 with offset -1 gives the last. Both callers rule out an empty list
            // first, because first() and last() throw on one.
            val target = index + direction.offset
            return if (target < 0) {
                channels.last()
            } else if (target >= channels.size) {
                channels.first()
            } else {
                channels[target]
            }
        }

        @JvmStatic
        fun getCustomInAppUrl(notification: CTInAppNotification): String? {
            // A null URL and an empty URL both give null.
            val url = notification.customInAppUrl ?: return null
            if (url.isNotEmpty()) {
                try {
                    return notification.customInAppUrl
                } catch (e: Throwable) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun storageKey(key: String, deviceId: String): String {
            // For example, counts_per_inapp with device d1 gives counts_per_inapp:d1.
            // keyWithAccountId then appends the account id to this.
            return "$key:$deviceId"
        }

        @JvmStatic
        fun getRatingBarLayerDrawable(
            resourceManager: ResourceManagerInternal,
            context: Context,
            dimenResId: Int
        ): LayerDrawable {
            // Both star layers are drawn as squares of this many pixels. A star that is already a
            // bitmap of exactly that size is used as it is.
            val size = context.resources.getDimensionPixelSize(dimenResId)
            val star = resourceManager.getDrawable(context, 2131230826)
            val halfStar = resourceManager.getDrawable(context, 2131230827)
            val backgroundDrawable: BitmapDrawable
            val progressDrawable: BitmapDrawable
            // A matching star bitmap becomes the background. The progress layer wraps the same
            // bitmap in a new drawable, so setting its tile mode leaves the background untouched.
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                backgroundDrawable = star
                progressDrawable = BitmapDrawable(star.bitmap)
            } else {
                // Otherwise the star is drawn once into a size-by-size bitmap, which both the
                // background and the progress layer share.
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star!!.setBounds(0, 0, size, size)
                star.draw(canvas)
                backgroundDrawable = BitmapDrawable(bitmap)
                progressDrawable = BitmapDrawable(bitmap)
            }
            // Horizontal repeat lets the progress layer draw a row of stars across the bar's width
            // instead of one stretched star.
            progressDrawable.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryDrawable: BitmapDrawable
            // The half star follows the same rule: it is reused only as a bitmap of exactly the
            // target size, and otherwise it is drawn into a new bitmap.
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondaryDrawable = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar!!.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondaryDrawable = BitmapDrawable(bitmap)
            }
            // The layer order and ids follow ProgressBar's convention (background,
            // secondaryProgress, progress), which is how the bar finds each layer.
            val layers = LayerDrawable(arrayOf<Drawable>(backgroundDrawable, secondaryDrawable, progressDrawable))
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }
    }

    /**
     * Kind 16: the stop runs in the playback scope held in sixth, and this call suspends until it
     * has finished. Callers such as stop() continue only after the player has stopped.
     */
    suspend fun execute() {
        (sixth as PlaybackCoroutineScope).launch {
            (first as TrackPlayer).stopPlayback()
        }.join()
    }

    suspend fun play(request: PlayRequest): Any? {
        // Every request first clears the session's active routine and active item, whichever
        // request type follows and whether or not it succeeds.
        val session = (first as RoutineRepository).session
        session.activeRoutine = null
        session.activeItem = null
        // The when covers the three PlayRequest types. The routine branch returns the starter's
        // result unchanged, while the playlist and episode branches return an Outcome.
        return when (request) {
            is RoutineRequest -> {
                val routineId = request.routineId
                (second as RoutineStarter).startRoutine(request.source, routineId)
            }
            is PlaylistRequest -> playPlaylist(request)
            is EpisodeRequest -> playFromEpisodeRequest(request)
        }
    }

    suspend fun playEpisode(show: Show, episode: Episode): Outcome {
        // Kind 17 layout: the info stream is in first, the track holder in second, the resume
        // instance in fifth and the scope in sixth.
        val playerStatus = (first as TrackPlayerInfoStream).statusStream.value as PlayerStatus?
        val isPlaying: Boolean? = playerStatus?.isTryingToPlay
        val currentTrack = (second as CurrentTrackHolder).currentTrack.value
        val episodeTrack = currentTrack as? EpisodeTrack
        // The episode is started unless the player is already trying to play that exact episode,
        // meaning the same show and the same episode slug. A null status or a non-episode track
        // counts as not playing it.
        if (isPlaying != true || episodeTrack?.show != show || episodeTrack?.episode?.slug != episode.slug) {
            // The play coroutine runs in the playback scope, and this call waits for it. Its
            // result is reduced to Success(true), meaning the episode was started anew, or to the
            // failure's throwable.
            val outcome = (sixth as PlaybackCoroutineScope).async {
                PlaybackRequestCoroutine(this@ChannelPreferences, show, episode).run() as Outcome
            }.await()
            return when (outcome) {
                is Success -> Success(true)
                is Failure -> Failure(outcome.throwable)
            }
        }
        (fifth as ChannelPreferences).resumePlayback(true)
        return Success(false)
    }

    // The play-with-context use case stops the track player through the stop use case (kind 16)
    // before a new context's tracks are queued; the track player's stop keeps nothing to release.
    suspend fun stop(release: Boolean) = execute()

    // The play-with-context use case plays the queued tracks through the resume use case (kind 14).
    suspend fun resume() = resumePlayback(true)

    /**
     * Kind 14 keeps its scope in fifth, whereas kind 16 keeps it in sixth. The call suspends until
     * the player's play has run.
     */
    suspend fun resumePlayback(playWhenReady: Boolean) {
        (fifth as PlaybackCoroutineScope).launch {
            (first as TrackPlayer).play(playWhenReady)
        }.join()
    }

    suspend fun loadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Kind 3 layout: the channels repository is in first, followed channels in second,
        // today-free channels in fourth and the logger in fifth. The service in sixth supplies the
        // resources for the icons.
        val channelsRepository = first as ChannelsRepository
        val logger = fifth as TaggedLogger
        var channels: List<Channel> = emptyList()
        val channelContext: ChannelContext?
        when (parentId) {
            "TrackPlayerService.TodayFreeChannelsMediaId" -> {
                val outcome = (fourth as TodayFreeChannelsRepository).getTodayFreeChannels()
                // A failure is logged and treated as no channels, so the browser still gets an
                // answer. The same pattern is used for each source below.
                if (outcome is Failure) {
                    logger.error("Failed to get today free channels", outcome.throwable)
                }
                channels = outcome.getOrNull() as List<Channel>? ?: emptyList()
                channelContext = DefaultStyle.DEFAULT
            }
            "TrackPlayerService.AllChannelsMediaId" -> {
                val outcome = channelsRepository.getChannelList("default")
                if (outcome is Failure) {
                    logger.error("Failed to get all channels filter", outcome.throwable)
                }
                channels = (outcome.getOrNull() as ChannelList?)?.channels ?: emptyList()
                channelContext = DefaultStyle.DEFAULT
            }
            "TrackPlayerService.PopularChannelsMediaId" -> {
                val outcome = channelsRepository.getChannelList("popular")
                if (outcome is Failure) {
                    logger.error("Failed to get popular channels filter", outcome.throwable)
                }
                channels = (outcome.getOrNull() as ChannelList?)?.channels ?: emptyList()
                channelContext = PopularStyle.POPULAR
            }
            "TrackPlayerService.FollowedChannelsMediaId" -> {
                val outcome = (second as FollowedChannelsRepository).getFollowedChannels()
                if (outcome is Failure) {
                    logger.error("Failed to get followed channels", outcome.throwable)
                }
                channels = outcome.getOrNull() as List<Channel>? ?: emptyList()
                channelContext = Followed.FOLLOWED
            }
            else -> channelContext = null
        }
        var mediaItems: List<MediaBrowserCompat.MediaItem> = emptyList()
        if (channelContext != null) {
            mediaItems = channels.map { channel ->
                val title = channel.name
                // The media id carries the channel and the list it was browsed from.
                val json = JSONObject()
                json.put("TrackPlayerService.MediaItemChannelListMediaId", channel.id)
                json.put("TrackPlayerService.MediaItemChannelListContextKey", channelContext.typeId)
                // Style contexts store their key as extra data, search contexts store their query,
                // and other contexts store only the type id.
                if (channelContext is Style) {
                    json.put("TrackPlayerService.MediaItemChannelListContextData", channelContext.key)
                } else if (channelContext is Search) {
                    json.put("TrackPlayerService.MediaItemChannelListContextData", channelContext.query)
                }
                val mediaId = json.toString()
                val imageUrl = channel.defaultUrl
                // The icon URL is sized from a dimension in pixels. A null URL leaves the item
                // without an icon.
                val iconUrl = ImageUrls.formatUrl(getResources().getDimensionPixelSize(2131165341), imageUrl)
                val iconUri = if (iconUrl != null) Uri.parse(iconUrl) else null
                val description = MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(title)
                    .setDescription(channel.description)
                    .setIconUri(iconUri)
                    .build()
                // Channels are playable leaves, not browsable folders.
                MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            }
        }
        // sendResult is reached on every path, including unknown ids, so each browse request gets
        // an answer.
        result.sendResult(mediaItems.toMutableList())
    }

    /**
     * Kind 11: the counts move into the device- and account-scoped file. The device-scoped (V2)
     * file wins over the unscoped (V1) file, V1 is read only when V2 is empty, and nothing moves
     * when both are empty.
     */
    fun migratePreferences(deviceId: String) {
        val context = fourth as Context
        val v1Prefs = PrefsUtil.getPreferences(context, "counts_per_inapp")
        val v2Prefs = PrefsUtil.getPreferences(context, storageKey("counts_per_inapp", deviceId))
        val v3Prefs = PrefsUtil.getPreferences(context, keyWithAccountId(storageKey("counts_per_inapp", deviceId)))
        val rule = CountsMigrationRule()
        if (v2Prefs.all.isNotEmpty()) {
            Logger.d("migrating shared preference countsPerInApp from V2 to V3...")
            SharedPreferencesMigration(v2Prefs, v3Prefs, rule).migrate()
            Logger.d("Finished migrating shared preference countsPerInApp from V2 to V3.")
        } else if (v1Prefs.all.isNotEmpty()) {
            Logger.d("migrating shared preference countsPerInApp from V1 to V3...")
            SharedPreferencesMigration(v1Prefs, v3Prefs, rule).migrate()
            Logger.d("Finished migrating shared preference countsPerInApp from V1 to V3.")
        }
        val storeRegistry = sixth as StoreRegistry
        val inAppStore = storeRegistry.inAppStore
        val legacyInAppStore = storeRegistry.legacyInAppStore
        // Legacy in-apps are saved into the new store and then removed from the old key, so a
        // later run finds nothing left to move. A stored value that is not a valid JSON array
        // counts as empty.
        if (inAppStore != null && legacyInAppStore != null) {
            val prefsKey = legacyInAppStore.prefsKey as String?
            val legacyPrefs = legacyInAppStore.prefs as PreferenceStore
            val stored = legacyPrefs.readString(prefsKey!!, "[]")
            val legacyInApps = try {
                JSONArray(stored)
            } catch (e: JSONException) {
                JSONArray()
            }
            if (legacyInApps.length() > 0) {
                Logger.d("migrating in-apps from account id to device id based preference.")
                inAppStore.saveServerSideInApps(legacyInApps)
                legacyPrefs.remove(prefsKey)
                Logger.d("Finished migrating in-apps from account id to device id based preference.")
            }
        }
        // The daily cap data moves only when the device-scoped date is absent and the old date,
        // stored without the device id, exists. Once the new date is written, the first condition
        // fails on later runs.
        if (getStringFromPrefs(storageKey("ict_date", deviceId), null) == null &&
            getStringFromPrefs("ict_date", null) != null
        ) {
            Logger.v("Migrating InAppFC Prefs")
            val date = getStringFromPrefs("ict_date", null)
            PrefsUtil.putString(context, keyWithAccountId(storageKey("ict_date", deviceId)), date)
            // `PrefsUtil.putInt` takes the key before the value. Here the `istc_inapp` count moves
            // from the account-scoped key to the device- and account-scoped key.
            PrefsUtil.putInt(
                context,
                keyWithAccountId(storageKey("istc_inapp", deviceId)),
                getIntFromPrefs(0, "istc_inapp")
            )
        }
    }

    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Ids 0 to 3, which addMenuItem titles copy, paste, cut and select all, run the callbacks
        // in third to sixth. An absent callback is skipped but still counts as handled.
        when (item!!.itemId) {
            0 -> (third as Function0<*>?)?.invoke()
            1 -> (fourth as Function0<*>?)?.invoke()
            2 -> (fifth as Function0<*>?)?.invoke()
            3 -> (sixth as Function0<*>?)?.invoke()
            else -> return false
        }
        // The action mode is finished only when an id was handled. An unknown id returns false
        // earlier and leaves the mode open.
        mode?.finish()
        return true
    }

    fun onCreateActionMode(mode: ActionMode?, menu: Menu?) {
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }
        // Each callback that is set gets an item, with options 1 to 4 paired with third to sixth.
        // onPrepareActionMode uses the same pairing.
        if (third as Function0<*>? != null) {
            addMenuItem(1, menu)
        }
        if (fourth as Function0<*>? != null) {
            addMenuItem(2, menu)
        }
        if (fifth as Function0<*>? != null) {
            addMenuItem(3, menu)
        }
        if (sixth as Function0<*>? != null) {
            addMenuItem(4, menu)
        }
    }

    fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // The menu is brought in line with the callbacks set now. The method returns true only
        // when both the mode and the menu exist.
        if (mode != null && menu != null) {
            addOrRemoveMenuItem(menu, 1, third as Function0<*>?)
            addOrRemoveMenuItem(menu, 2, fourth as Function0<*>?)
            addOrRemoveMenuItem(menu, 3, fifth as Function0<*>?)
            addOrRemoveMenuItem(menu, 4, sixth as Function0<*>?)
            return true
        }
        return false
    }

    suspend fun playPlaylist(request: PlaylistRequest): Outcome {
        val slug = request.slug
        val outcome = (third as PlaylistStarter).startPlaylist(slug)
        return when (outcome) {
            is Success -> {
                // The starter reports whether a playlist with that slug was started. False becomes
                // a NotFoundException failure.
                if (!(outcome.value as Boolean)) {
                    Failure(NotFoundException("playlist with slug '" + request.slug))
                } else {
                    Success(Unit)
                }
            }
            is Failure -> Failure(outcome.throwable)
        }
    }

    suspend fun playFromEpisodeRequest(request: EpisodeRequest): Outcome {
        val showSlug = request.showSlug
        val episodeSlug = request.episodeSlug
        // The show is fetched through the repository's delegate data source. A null show becomes a
        // not-found failure, and a fetch failure is passed on unchanged.
        val showOutcome = ((fourth as ShowRepository).delegate as ShowDataSource).item.fetchShowBySlug(showSlug)
        val show: Show = when (showOutcome) {
            is Success -> showOutcome.value as Show?
                ?: return Failure(NotFoundException("show with slug '$showSlug'"))
            is Failure -> return Failure(showOutcome.throwable)
        }
        // The episode use case is called with both slugs, so the same episode slug under another
        // show is not matched.
        val episodeOutcome = (fifth as EpisodeRepository)(request.showSlug, request.episodeSlug)
        val episode: Episode = when (episodeOutcome) {
            is Success -> episodeOutcome.value as Episode?
                ?: return Failure(NotFoundException("episode with show/episode slug '$showSlug/$episodeSlug"))
            is Failure -> return Failure(episodeOutcome.throwable)
        }
        // The episode is played through the kind 17 instance in sixth. Its Boolean result (started
        // anew or only resumed) is reduced to Unit.
        val playOutcome = (sixth as ChannelPreferences).playEpisode(show, episode)
        return when (playOutcome) {
            is Success -> Success(Unit)
            is Failure -> Failure(playOutcome.throwable)
        }
    }

    fun purgeStaleInApps(context: Context, response: JSONObject) {
        // Stale ids arrive as numbers or strings and are removed from the counts file; values of
        // other types are skipped. Any error is only logged, and because the editor is persisted
        // only at the end, the file then stays as it was.
        try {
            if (!response.has("inapp_stale")) {
                return
            }
            val staleInApps = response.getJSONArray("inapp_stale")
            val editor = PrefsUtil.getPreferences(
                context,
                keyWithAccountId(storageKey("counts_per_inapp", first as String))
            ).edit()
            for (i in 0 until staleInApps.length()) {
                val stale = staleInApps.get(i)
                if (stale is Int) {
                    editor.remove("" + stale)
                    Logger.d("Purged stale in-app - $stale")
                } else if (stale is String) {
                    editor.remove(stale)
                    Logger.d("Purged stale in-app - $stale")
                }
            }
            PrefsUtil.persist(editor)
        } catch (t: Throwable) {
            Logger.v("Failed to purge out stale targets", t)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun setDefaultAttributes(senderId: String, scope: String, extras: Bundle) {
        // Both sender and subtype carry the sender id.
        extras.putString("scope", scope)
        extras.putString("sender", senderId)
        extras.putString("subtype", senderId)
        val app = first as FirebaseApp
        extras.putString("gmp_app_id", app.options.applicationId)
        val metadata = second as Metadata
        // The GMS version code is read once and cached in the metadata under its lock. Zero means
        // not read yet, and it stays zero when the package is not found, so the next call tries
        // again.
        val gmsVersionCode = synchronized(metadata) {
            if (metadata.gmsVersionCode == 0) {
                val info = metadata.getPackageInfo("com.google.android.gms")
                if (info != null) {
                    metadata.gmsVersionCode = info.versionCode
                }
            }
            metadata.gmsVersionCode
        }
        extras.putString("gmsv", gmsVersionCode.toString())
        extras.putString("osv", Build.VERSION.SDK_INT.toString())
        extras.putString("app_ver", (second as Metadata).getAppVersionCode())
        extras.putString("app_ver_name", (second as Metadata).getAppVersionName())
        val appName = (first as FirebaseApp).name
        // The app name is hashed with SHA-1 and Base64-encoded. If the digest is unavailable, a
        // fixed marker is sent instead.
        val appNameHash = try {
            Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.toByteArray()), 11)
        } catch (e: NoSuchAlgorithmException) {
            "[HASH-ERROR]"
        }
        extras.putString("firebase-app-name-hash", appNameHash)
        try {
            // The installation auth token is awaited on this thread. An empty token, or a failed
            // or interrupted wait, is only logged, and the request goes on without the header.
            val token = (Tasks.await((sixth as FirebaseInstallationsApi as FirebaseInstallations).getAuthToken())
                    as InstallationTokenResult).token
            if (!TextUtils.isEmpty(token)) {
                extras.putString("Goog-Firebase-Installations-Auth", token)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        }
        // This wait is not caught here: its ExecutionException or InterruptedException propagates
        // to startRpc, which turns it into a failed task.
        extras.putString("appid", Tasks.await((sixth as FirebaseInstallationsApi as FirebaseInstallations).id) as String)
        extras.putString("cliv", "fcm-23.2.1")
        // Heartbeat headers are added only when both providers yield a value and the heartbeat
        // code is not 1.
        val heartBeatInfo = (fifth as FirebaseProvider<*>).get() as HeartBeatInfo?
        val userAgentPublisher = (fourth as FirebaseProvider<*>).get() as UserAgentPublisher?
        if (heartBeatInfo != null && userAgentPublisher != null) {
            val heartBeat = (heartBeatInfo as DefaultHeartBeatInfo).heartBeatCode()
            if (heartBeat != 1) {
                extras.putString("Firebase-Client-Log-Type", Modes.indexOf(heartBeat).toString())
                extras.putString("Firebase-Client", userAgentPublisher.userAgent)
            }
        }
    }

    fun startRpc(senderId: String, scope: String, extras: Bundle): Task<*> {
        // Tasks.await blocks the calling thread and refuses to run on the main thread, so startRpc
        // must be called from a background thread.
        try {
            setDefaultAttributes(senderId, scope, extras)
        } catch (e: InterruptedException) {
            return Tasks.forException<Bundle>(e)
        } catch (e: ExecutionException) {
            return Tasks.forException<Bundle>(e)
        }
        // The RPC is sent only after every extra has been set.
        return (third as Rpc).send(extras)
    }

    fun keyWithAccountId(key: String): String {
        // For example, ict_date:d1 with account a1 gives ict_date:d1:a1.
        return key + ":" + (third as CleverTapInstanceConfig).accountId
    }

    fun updateMediaPeriodTimelines(preferredTimeline: Timeline) {
        // Kind 2: the period-to-timeline map in third is rebuilt against the new timeline. Periods
        // missing from it keep the timeline the previous map had for them, or drop out if there
        // was none.
        val builder = ImmutableMap.builder<MediaPeriodId, Timeline>()
        val mediaPeriodQueue = second as ImmutableList<MediaPeriodId>
        // With an empty queue only the held ids count: fifth, then sixth and fourth, each added at
        // most once. The equality checks keep duplicate keys out of the builder, since
        // ImmutableMap's build rejects them.
        if (mediaPeriodQueue.isEmpty()) {
            addTimelineForMediaPeriodId(builder, fifth as MediaPeriodId?, preferredTimeline)
            if (sixth as MediaPeriodId? != fifth as MediaPeriodId?) {
                addTimelineForMediaPeriodId(builder, sixth as MediaPeriodId?, preferredTimeline)
            }
            if (fourth as MediaPeriodId? != fifth as MediaPeriodId? &&
                fourth as MediaPeriodId? != sixth as MediaPeriodId?
            ) {
                addTimelineForMediaPeriodId(builder, fourth as MediaPeriodId?, preferredTimeline)
            }
        } else {
            // With a queue, every queued id is added, plus fourth when the queue lacks it.
            for (i in 0 until mediaPeriodQueue.size) {
                addTimelineForMediaPeriodId(builder, mediaPeriodQueue[i], preferredTimeline)
            }
            if (!mediaPeriodQueue.contains(fourth as MediaPeriodId?)) {
                addTimelineForMediaPeriodId(builder, fourth as MediaPeriodId?, preferredTimeline)
            }
        }
        // addTimelineForMediaPeriodId reads the old map while the new one is being built, so the
        // old map is replaced only afterwards.
        third = builder.build()
    }

    fun addMetadata(key: String, value: String) {
        // The metadata map in sixth must already be set. This call throws instead of creating one.
        val autoMetadata = sixth as MutableMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        autoMetadata[key] = value
    }

    fun addTimelineForMediaPeriodId(
        builder: ImmutableMap.Builder<MediaPeriodId, Timeline>,
        mediaPeriodId: MediaPeriodId?,
        preferredTimeline: Timeline
    ) {
        // A null id adds nothing, so callers can pass slots that are still unset.
        if (mediaPeriodId == null) {
            return
        }
        // The new timeline is preferred when it contains the period's uid. Otherwise the timeline
        // previously recorded for this id is kept, if there was one.
        if (preferredTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
            builder.put(mediaPeriodId, preferredTimeline)
        } else {
            val knownTimeline = (third as ImmutableMap<MediaPeriodId, Timeline>)[mediaPeriodId]
            if (knownTimeline != null) {
                builder.put(mediaPeriodId, knownTimeline)
            }
        }
    }

    fun build(): TransportEvent {
        // All missing required properties are collected into one message. For example, null third
        // and fourth give "Missing required properties: encodedPayload eventMillis". second is
        // optional and may stay null.
        var missing = if (first == null) " transportName" else ""
        if (third == null) {
            missing = missing + " encodedPayload"
        }
        if (fourth == null) {
            missing = missing + " eventMillis"
        }
        if (fifth == null) {
            missing = missing + " uptimeMillis"
        }
        if (sixth == null) {
            missing = missing + " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TransportEvent(
            first as String?,
            second as Int?,
            third as EncodedPayload?,
            fourth as Long?,
            fifth as Long?,
            sixth as Map<*, *>?
        )
    }

    fun createBrowsableMediaItem(iconResId: Int, title: String, mediaId: String): MediaBrowserCompat.MediaItem {
        val resources = getResources()
        val packageName = resources.getResourcePackageName(iconResId)
        val typeName = resources.getResourceTypeName(iconResId)
        val entryName = resources.getResourceEntryName(iconResId)
        val iconUri = Uri.parse("android.resource://$packageName/$typeName/$entryName")
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(mediaId)
            .setTitle(title)
            .setIconUri(iconUri)
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }

    override fun get(): Any {
        // A new object is built on each call from the providers in second to sixth. For kinds 6, 7
        // and 9, first holds the module and is only cast.
        when (kind) {
            6 -> {
                val adPlayerWrapper = (second as Provider<*>).get() as AdPlayerWrapper
                val adPeriodicNotifier = (third as Provider<*>).get() as AdPeriodicNotifier
                val trackPlayerInfoStream = (fourth as Provider<*>).get() as TrackPlayerInfoStream
                val adPlayerStatusManager = (fifth as Provider<*>).get() as AdPlayerStatusManager
                val castProvider = (sixth as Provider<*>).get() as CastProvider
                first as AdsModule
                return DefaultAudioAdsPlaybackController(
                    adPlayerWrapper, adPeriodicNotifier, trackPlayerInfoStream, adPlayerStatusManager, castProvider
                )
            }
            7 -> {
                val dataMigrator = (second as Provider<*>).get() as DataMigrator
                val memberSessionManager = (third as Provider<*>).get() as MemberSessionManager
                val iapManager = (fourth as Provider<*>).get() as IapManager
                val googleTransactionProcessor = (fifth as Provider<*>).get() as GoogleTransactionProcessor
                val crashAnalytics = (sixth as Provider<*>).get() as CrashAnalytics
                first as StartupModule
                return AppInitializer(
                    dataMigrator, memberSessionManager, iapManager, googleTransactionProcessor, crashAnalytics
                )
            }
            9 -> {
                val httpLoggingInterceptor = (second as Provider<*>).get() as HttpLoggingInterceptor
                val userAgentInterceptor = (third as Provider<*>).get() as UserAgentInterceptor
                val memberAuthenticationInterceptor = (fourth as Provider<*>).get() as MemberAuthenticationInterceptor
                val errorInterceptor = (fifth as Provider<*>).get() as ErrorInterceptor
                val context = (sixth as Provider<*>).get() as Context
                first as NetworkModule
                val cacheDir = context.cacheDir
                // The response cache is 10485760 bytes (10 MiB) in the context's cache directory,
                // and only HTTP/1.1 is offered. Interceptors wrap one another in the order added,
                // so the error interceptor sits innermost and handles each response before the
                // others.
                return OkHttpClient.Builder()
                    .cache(Cache(cacheDir, 10485760L))
                    .protocols(listOf(Protocol.HTTP_1_1))
                    .addInterceptor(DefaultInterceptors.timeouts)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(userAgentInterceptor)
                    .addInterceptor(DefaultInterceptors.basicAuth)
                    .addInterceptor(memberAuthenticationInterceptor)
                    .addInterceptor(DefaultInterceptors.passthrough)
                    .addInterceptor(errorInterceptor)
                    .build()
            }
            else -> {
                // Any other kind made through the provider constructor reads all six slots as
                // providers, first included.
                val appSettings = (first as Provider<*>).get() as AppSettings
                val routineRepository = (second as Provider<*>).get() as RoutineRepository
                val playChannelUseCase = (third as Provider<*>).get() as PlayChannelUseCase
                val playQueue = (fourth as Provider<*>).get() as PlayQueue
                val episodeStore = (fifth as Provider<*>).get() as EpisodeStore
                val crashAnalytics = (sixth as Provider<*>).get() as CrashAnalytics
                return PlayContentUseCase(
                    appSettings, routineRepository, playChannelUseCase, playQueue, episodeStore, crashAnalytics
                )
            }
        }
    }

    fun extractResponse(task: Task<Bundle>): Task<*> {
        // The continuation runs directly on the thread that completes the task, because the
        // executor just calls run.
        return task.continueWith(Executor(Runnable::run), ResponseContinuation(this, 1))
    }

    /**
     * Kind 5: the browser must be in sixth by now, because the kind 5 constructor leaves that slot
     * unset. The pending broadcast result is finished after the disconnect.
     */
    fun disconnectAndFinish() {
        (sixth as MediaBrowserCompat).disconnect()
        (fifth as BroadcastReceiver.PendingResult).finish()
    }

    suspend fun getAdjacentTodayFreeChannel(channel: Channel, direction: ChannelDirection): Channel? {
        // A failure or an empty list gives null, and a single channel is returned as it is. A
        // current channel that is not in the list restarts at the first channel.
        val channels = (fourth as TodayFreeChannelsRepository).getTodayFreeChannels().getOrNull() as List<Channel>?
            ?: return null
        if (channels.isEmpty()) {
            return null
        }
        if (channels.size == 1) {
            return channels.first()
        }
        val index = channels.indexOfFirst { it.id == channel.id }
        val position: Int? = if (index != -1) index else null
        if (position != null) {
            return channelAtOffset(channels, position, direction)
        }
        return channels.first()
    }

    suspend fun getAdjacentChannel(direction: ChannelDirection, channelContext: ChannelContext?): Channel? {
        // Kind 12: only a channel track has neighbours. Today-free access overrides any given
        // context and steps through today's free list.
        val trackHolder = first as CurrentTrackHolder
        val channelTrack = trackHolder.currentTrack.value as? ChannelTrack ?: return null
        val isTodayFree = (fifth as AccessStateHolder).state.accessLevel is TodayFreeAccess
        val currentChannel = channelTrack.channel
        if (isTodayFree) {
            return getAdjacentTodayFreeChannel(currentChannel, direction)
        }
        // A null context falls back to the context stored on the current channel track.
        var context = channelContext
        if (context == null) {
            context = (trackHolder.currentTrack.value as? ChannelTrack)?.context ?: return null
        }
        val adjacent = getAdjacentChannelInContext(currentChannel, direction, context)
        // If the context gives no neighbour (an unknown or failed list, a single channel, or the
        // current channel absent), the default list is tried instead.
        if (adjacent == null) {
            return getAdjacentChannelInContext(currentChannel, direction, DefaultStyle.DEFAULT)
        }
        return adjacent
    }

    suspend fun getAdjacentChannelInContext(
        channel: Channel,
        direction: ChannelDirection,
        channelContext: ChannelContext?
    ): Channel? {
        // A null list or a list of at most one channel gives null, which lets getAdjacentChannel
        // fall back to the default list.
        val channels = getChannelsForContext(channelContext) ?: return null
        if (channels.size <= 1) {
            return null
        }
        val index = channels.indexOfFirst { it.id == channel.id }
        val position: Int? = if (index == -1) null else index
        if (position != null) {
            return channelAtOffset(channels, position, direction)
        }
        return null
    }

    suspend fun getChannelsForContext(channelContext: ChannelContext?): List<Channel>? {
        // Followed channels come from the followed repository and Style contexts from the list for
        // their key. Search and any other context give null, and a failed fetch is logged and
        // gives null.
        if (channelContext == null) {
            return null
        }
        val logger = sixth as TaggedLogger
        return when (channelContext) {
            Followed.FOLLOWED -> {
                when (val outcome = (third as FollowedChannelsRepository).getFollowedChannels()) {
                    is Success -> outcome.value as List<Channel>?
                    is Failure -> {
                        logger.error("getFollowedChannels failed", outcome.throwable)
                        null
                    }
                }
            }
            is Search -> {
                logger.warn("TODO: Search not implemented yet, can't get channel search results")
                null
            }
            is Style -> {
                val channelList = when (val outcome = (second as ChannelsRepository).getChannelList(channelContext.key)) {
                    is Success -> outcome.value
                    is Failure -> {
                        logger.error("getChannelList for Style '" + channelContext.key + "' failed", outcome.throwable)
                        null
                    }
                } as ChannelList?
                channelList?.channels
            }
            else -> null
        }
    }

    fun getInAppCounts(inAppId: String): IntArray {
        // Each in-app id is stored as "first,second". initialize zeroes the first part daily and
        // keeps the second. For example, "3,12" gives [3, 12], while a missing, malformed or
        // non-numeric value gives [0, 0].
        val prefsName = keyWithAccountId(storageKey("counts_per_inapp", first as String))
        val counts = PrefsUtil.getPreferences(fourth as Context, prefsName).getString(inAppId, null)
            ?: return intArrayOf(0, 0)
        try {
            // Dropping trailing empty parts means "3,12," still reads as two parts.
            val parts = counts.split(",").dropLastWhile { it.isEmpty() }
            if (parts.size != 2) {
                return intArrayOf(0, 0)
            }
            return intArrayOf(parts[0].toInt(), parts[1].toInt())
        } catch (t: Throwable) {
            return intArrayOf(0, 0)
        }
    }

    fun getInAppsCount(context: Context): JSONArray? {
        // Each well-formed entry becomes [id, first, second]. Entries with another type or part
        // count are skipped, but a non-numeric part throws, and then the whole result is null.
        try {
            val result = JSONArray()
            val prefs = PrefsUtil.getPreferences(context, keyWithAccountId(storageKey("counts_per_inapp", first as String)))
            for ((key, value) in prefs.all) {
                if (value is String) {
                    val parts = value.split(",").dropLastWhile { it.isEmpty() }
                    if (parts.size == 2) {
                        val entry = JSONArray()
                        entry.put(0, key)
                        entry.put(1, parts[0].toInt())
                        entry.put(2, parts[1].toInt())
                        result.put(entry)
                    }
                }
            }
            return result
        } catch (t: Throwable) {
            Logger.v("Failed to get in apps count", t)
            return null
        }
    }

    /** The default instance falls back to the unsuffixed key when no suffixed value is stored. */
    fun getIntFromPrefs(defaultValue: Int, key: String): Int {
        val isDefaultInstance = (third as CleverTapInstanceConfig).isDefaultInstance
        val context = fourth as Context
        if (isDefaultInstance) {
            // -1000 marks "not stored", so a value actually stored as -1000 also falls back to the
            // unsuffixed key.
            val value = PrefsUtil.getInt(context, keyWithAccountId(key), -1000)
            return if (value == -1000) PrefsUtil.getPreferences(context).getInt(key, defaultValue) else value
        }
        return PrefsUtil.getInt(context, keyWithAccountId(key), defaultValue)
    }

    // The browse helper (kind 3) is made by the player service, which then sets itself here: the
    // service is also the context that the helper's resources and items come from.
    var service: MediaBrowserServiceCompat?
        get() = sixth as MediaBrowserServiceCompat?
        set(value) {
            sixth = value
        }

    /**
     * Throws until the service is assigned through service.
     */
    val context: Context
        get() = sixth as Context?
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")

    // The browse helper's log.
    val logger: TaggedLogger
        get() = fifth as TaggedLogger

    /**
     * A browsable entry of the media browser's root: its title, the list it opens (the media id)
     * and an icon from the app's drawables, named by an android.resource URI as browsers load it.
     */
    fun createItem(iconRes: Int, title: String, mediaId: String): MediaBrowserCompat.MediaItem {
        val resources = getResources()
        // This builds the same android.resource URI shape as createBrowsableMediaItem, but piece
        // by piece, so Uri.Builder encodes each segment.
        val iconUri = Uri.Builder()
            .scheme(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(iconRes))
            .appendPath(resources.getResourceTypeName(iconRes))
            .appendPath(resources.getResourceEntryName(iconRes))
            .build()
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(mediaId)
            .setTitle(title)
            .setIconUri(iconUri)
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }

    fun getResources(): Resources {
        // Resources come from the service in sixth, so browse items can only be built after the
        // service is assigned.
        val context = sixth as Context?
            ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        return context.resources
    }

    fun getStringFromPrefs(key: String, defaultValue: String?): String? {
        val isDefaultInstance = (third as CleverTapInstanceConfig).isDefaultInstance
        val context = fourth as Context
        if (isDefaultInstance) {
            // Unlike getIntFromPrefs, the fallback runs only when this returns null, which needs a
            // null default. initialize passes a fixed date and never falls back, while
            // migratePreferences passes null and does.
            val value = PrefsUtil.getString(context, keyWithAccountId(key), defaultValue)
            return value ?: PrefsUtil.getPreferences(context).getString(key, defaultValue)
        }
        return PrefsUtil.getString(context, keyWithAccountId(key), defaultValue)
    }

    fun getTintListForDrawableRes(context: Context, resId: Int): ColorStateList? {
        // Kind 8: fixed ids are checked first, then the id arrays in second, fifth and sixth that
        // the kind 8 constructor fills. Ids matching nothing give null.
        if (resId == 2131230783) {
            return ContextCompat.getColorStateList(context, 2131099669)
        }
        if (resId == 2131230829) {
            return ContextCompat.getColorStateList(context, 2131099672)
        }
        if (resId == 2131230828) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeUtils.getThemeAttrColorStateList(context, 2130968931)
            // A stateful theme list supplies the disabled and default colors. Otherwise plain
            // theme colors are used, with the disabled one derived by getDisabledThemeAttrColor.
            // The checked color comes from the theme in both cases.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeUtils.DISABLED_STATE_SET
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeUtils.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968896)
                states[2] = ThemeUtils.EMPTY_STATE_SET
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeUtils.DISABLED_STATE_SET
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968931)
                states[1] = ThemeUtils.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968896)
                states[2] = ThemeUtils.EMPTY_STATE_SET
                colors[2] = ThemeUtils.getThemeAttrColor(context, 2130968931)
            }
            return ColorStateList(states as Array<IntArray>, colors)
        }
        if (resId == 2131230771) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968894))
        }
        if (resId == 2131230765) {
            return createButtonColorStateList(context, 0)
        }
        if (resId == 2131230770) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968892))
        }
        // The two ids excluded here skip the array checks and get the last color list below.
        if (resId != 2131230824 && resId != 2131230825) {
            if (arrayContains(resId, second as IntArray)) {
                return ThemeUtils.getThemeAttrColorStateList(context, 2130968898)
            }
            if (arrayContains(resId, fifth as IntArray)) {
                return ContextCompat.getColorStateList(context, 2131099668)
            }
            if (arrayContains(resId, sixth as IntArray)) {
                return ContextCompat.getColorStateList(context, 2131099667)
            }
            if (resId == 2131230821) {
                return ContextCompat.getColorStateList(context, 2131099670)
            }
            return null
        }
        return ContextCompat.getColorStateList(context, 2131099671)
    }

    /** Resets the daily in-app counters when the stored date is not today. */
    fun initialize(deviceId: String) {
        val context = fourth as Context
        val config = third as CleverTapInstanceConfig
        config.logger.verbose(config.accountId + ":async_deviceID", "InAppFCManager init() called")
        try {
            // Migration runs first, so the date check reads the migrated device-scoped key.
            migratePreferences(deviceId)
            val today = (second as SimpleDateFormat).format(Date())
            // The counters reset whenever the stored date string, or the fixed default when none
            // is stored, differs from today's string.
            if (today != getStringFromPrefs(storageKey("ict_date", deviceId), "20140428")) {
                PrefsUtil.putString(context, keyWithAccountId(storageKey("ict_date", deviceId)), today)
                PrefsUtil.putInt(context, keyWithAccountId(storageKey("istc_inapp", deviceId)), 0)
                val prefs = PrefsUtil.getPreferences(context, keyWithAccountId(storageKey("counts_per_inapp", deviceId)))
                val editor = prefs.edit()
                val all: Map<String, *> = prefs.all
                for (inAppId in all.keys) {
                    val value = all[inAppId]
                    // Non-string and malformed entries are dropped. The rest keep their second
                    // part and get 0 as the first, so "3,12" becomes "0,12".
                    if (value !is String) {
                        editor.remove(inAppId)
                        continue
                    }
                    val parts = value.split(",").dropLastWhile { it.isEmpty() }
                    if (parts.size != 2) {
                        editor.remove(inAppId)
                        continue
                    }
                    try {
                        editor.putString(inAppId, "0," + parts[1])
                    } catch (t: Throwable) {
                        config.logger.verbose(config.accountId, "Failed to reset todayCount for inapp $inAppId", t)
                    }
                }
                // One persist after the loop writes all the removals and resets together.
                PrefsUtil.persist(editor)
            }
        } catch (e: Exception) {
            // A failure is only logged. Steps already written before it, such as the new date,
            // stay written.
            config.logger.verbose(config.accountId, "Failed to init inapp manager " + e.localizedMessage)
        }
    }

    constructor(
        module: Any?,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        kind: Int
    ) {
        // Layout for kinds 6, 7, 9 and any other kind used by get(): the module goes in first and
        // the five providers shift one slot along.
        this.kind = kind
        first = module
        second = firstProvider
        third = secondProvider
        fourth = thirdProvider
        fifth = fourthProvider
        sixth = fifthProvider
    }

    constructor(
        trackPlayer: TrackPlayer,
        castProvider: CastProvider,
        playbackTracker: PlaybackTracker,
        playbackNotifier: PlaybackNotifier,
        audioAdsPlaybackController: AudioAdsPlaybackController,
        playbackCoroutineScope: PlaybackCoroutineScope
    ) {
        // Kind 16 (stop): execute reads only first (the player) and sixth (the scope).
        kind = 16
        first = trackPlayer
        second = castProvider
        third = playbackTracker
        fourth = playbackNotifier
        fifth = audioAdsPlaybackController
        sixth = playbackCoroutineScope
    }

    constructor(
        trackPlayer: TrackPlayer,
        castProvider: CastProvider,
        playbackTracker: PlaybackTracker,
        audioAdsPlaybackController: AudioAdsPlaybackController,
        playbackCoroutineScope: PlaybackCoroutineScope,
        contentAvailabilityManager: ContentAvailabilityManager
    ) {
        // Kind 14 (resume): resumePlayback reads only first (the player) and fifth (the scope).
        kind = 14
        first = trackPlayer
        second = castProvider
        third = playbackTracker
        fourth = audioAdsPlaybackController
        fifth = playbackCoroutineScope
        sixth = contentAvailabilityManager
    }

    // The app component builds the stop (kind 16) and resume (kind 14) use cases with the download
    // registry in the slot neither of them reads (the ads controller's, above).
    constructor(
        trackPlayer: TrackPlayer,
        castProvider: CastProvider,
        playbackTracker: PlaybackTracker,
        playbackNotifier: PlaybackNotifier,
        downloadRegistry: downloads.DownloadRegistry,
        playbackCoroutineScope: PlaybackCoroutineScope
    ) {
        kind = 16
        first = trackPlayer
        second = castProvider
        third = playbackTracker
        fourth = playbackNotifier
        fifth = downloadRegistry
        sixth = playbackCoroutineScope
    }

    constructor(
        trackPlayer: TrackPlayer,
        castProvider: CastProvider,
        playbackTracker: PlaybackTracker,
        downloadRegistry: downloads.DownloadRegistry,
        playbackCoroutineScope: PlaybackCoroutineScope,
        libraryStore: library.LibraryStore
    ) {
        kind = 14
        first = trackPlayer
        second = castProvider
        third = playbackTracker
        fourth = downloadRegistry
        fifth = playbackCoroutineScope
        sixth = libraryStore
    }

    constructor(
        currentTrackHolder: CurrentTrackHolder,
        userPreferences: UserPreferences,
        notificationScheduler: NotificationScheduler,
        castProvider: CastProvider,
        eventTracker: EventTracker
    ) {
        // The logger in sixth is created here rather than injected.
        kind = 18
        first = currentTrackHolder
        second = userPreferences
        third = notificationScheduler
        fourth = castProvider
        fifth = eventTracker
        sixth = TaggedLogger("MarkPremiumBecameInactiveUseCase")
    }

    // Kind 18 as the application builds it: the player context, the ads manager (wrapped, and as
    // the widgets' ads source), the preference store and the skip ruleset reset.
    constructor(
        playerContextWatcher: app.playback4.PlayerContextWatcher,
        adsManagerWrapper: app.bridge.ObjectWrapper,
        adsDataSource: widgetdata.AdsDataSource,
        preferenceStore: preferences.PreferenceStore,
        resetSkipRulesetUseCase: app.di.providers.ProviderFactory
    ) {
        kind = 18
        first = playerContextWatcher
        second = adsManagerWrapper
        third = adsDataSource
        fourth = preferenceStore
        fifth = resetSkipRulesetUseCase
        sixth = TaggedLogger("MarkPremiumBecameInactiveUseCase")
    }

    /**
     * Kind 18, run when premium ends: the skip ruleset goes back to the free plan's, ads may be
     * fetched again, and a radio playing now gets its ad breaks loaded if none are.
     */
    suspend fun invoke() {
        val logger = sixth as TaggedLogger
        (fifth as app.di.providers.ProviderFactory).execute()
        val adsManager = (third as widgetdata.AdsDataSource).adsManager
        // Suppression is cleared whatever the player is doing, so later ad loads can go ahead.
        adsManager.loadingSuppressed = false
        val playerContext = (first as app.playback4.PlayerContextWatcher).invoke()
        val adUnitId = adsManager.adUnitId
        // Only the radio plays audio ads; the unit is the one the ads were last loaded for.
        if (playerContext is app.player.monitor.AlbumPlaybackSource && !adsManager.adsLoaded && adUnitId != null) {
            logger.log("premium became inactive: preparing audio ads")
            adsManager.preloadAds(adUnitId)
        }
    }

    constructor(
        trackPlayerInfoStream: TrackPlayerInfoStream,
        currentTrackHolder: CurrentTrackHolder,
        scheduledEventManager: ScheduledEventManager,
        episodePlayer: EpisodePlayer,
        resumePlaybackUseCase: ChannelPreferences,
        playbackCoroutineScope: PlaybackCoroutineScope
    ) {
        // Kind 17: fifth is the kind 14 instance used to resume, and sixth is the scope the play
        // coroutine runs in.
        kind = 17
        first = trackPlayerInfoStream
        second = currentTrackHolder
        third = scheduledEventManager
        fourth = episodePlayer
        fifth = resumePlaybackUseCase
        sixth = playbackCoroutineScope
    }

    constructor(
        routineRepository: RoutineRepository,
        routineStarter: RoutineStarter,
        playlistStarter: PlaylistStarter,
        showRepository: ShowRepository,
        episodeRepository: EpisodeRepository,
        playEpisodeUseCase: ChannelPreferences
    ) {
        // Kind 15: sixth is the kind 17 instance that does the actual playing.
        kind = 15
        first = routineRepository
        second = routineStarter
        third = playlistStarter
        fourth = showRepository
        fifth = episodeRepository
        sixth = playEpisodeUseCase
    }

    constructor(
        currentTrackHolder: CurrentTrackHolder,
        channelsRepository: ChannelsRepository,
        followedChannelsRepository: FollowedChannelsRepository,
        todayFreeChannelsRepository: TodayFreeChannelsRepository,
        accessStateHolder: AccessStateHolder
    ) {
        // Kind 12 layout, which getAdjacentChannel and the helpers after it read.
        kind = 12
        first = currentTrackHolder
        second = channelsRepository
        third = followedChannelsRepository
        fourth = todayFreeChannelsRepository
        fifth = accessStateHolder
        sixth = TaggedLogger("GetAdjacentChannelUseCase")
    }

    constructor(onActionModeDestroy: OnActionModeDestroy) {
        // Kind 1: the copy, paste, cut and select-all callbacks in third to sixth start null and
        // are assigned afterwards. second holds a zero rectangle.
        kind = 1
        val rect = Rect.Zero
        first = onActionModeDestroy
        second = rect
        third = null
        fourth = null
        fifth = null
        sixth = null
    }

    constructor(
        channelsRepository: ChannelsRepository,
        followedChannelsRepository: FollowedChannelsRepository,
        accessStateHolder: AccessStateHolder,
        todayFreeChannelsRepository: TodayFreeChannelsRepository
    ) {
        // Kind 3: sixth stays null until the player service assigns itself through service.
        kind = 3
        first = channelsRepository
        second = followedChannelsRepository
        third = accessStateHolder
        fourth = todayFreeChannelsRepository
        fifth = TaggedLogger("MediaBrowserHelper")
    }

    constructor(
        context: Context,
        config: CleverTapInstanceConfig,
        deviceId: String,
        storeRegistry: StoreRegistry,
        impressionManager: ImpressionManager
    ) {
        kind = 11
        // ddMMyyyy in a fixed US locale, so the daily date string does not change with the
        // device's language.
        second = SimpleDateFormat("ddMMyyyy", Locale.US)
        third = config
        fourth = context
        first = deviceId
        sixth = storeRegistry
        fifth = impressionManager
        // Initialization is posted to the account's async executor, so counts may be read before
        // the daily reset has run. Every slot it reads is assigned before posting.
        CTExecutorFactory.executors(config).postAsyncSafelyTask<Void>().execute("initInAppFCManager") {
            initialize(first as String)
            null
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 8 fills six arrays of resource ids, of which the tint lookup reads second, fifth
        // and sixth. Any other kind leaves all six slots null.
        when (kind) {
            8 -> {
                first = intArrayOf(2131230839, 2131230837, 2131230763)
                second = intArrayOf(2131230787, 2131230822, 2131230794, 2131230789, 2131230790, 2131230793, 2131230792)
                third = intArrayOf(2131230836, 2131230838, 2131230780, 2131230832, 2131230833, 2131230834, 2131230835)
                fourth = intArrayOf(2131230812, 2131230778, 2131230811)
                fifth = intArrayOf(2131230830, 2131230840)
                sixth = intArrayOf(2131230766, 2131230772, 2131230767, 2131230773)
            }
            else -> {
            }
        }
    }

    constructor(
        app: FirebaseApp,
        metadata: Metadata,
        userAgentPublisher: FirebaseProvider<*>,
        heartBeatInfo: FirebaseProvider<*>,
        firebaseInstallations: FirebaseInstallationsApi
    ) {
        kind = 4
        // The RPC client is created from the app's context and is used by startRpc.
        val rpc = Rpc(app.applicationContext)
        first = app
        second = metadata
        third = rpc
        fourth = userAgentPublisher
        fifth = heartBeatInfo
        sixth = firebaseInstallations
    }

    constructor(context: Context, intent: Intent, pendingResult: BroadcastReceiver.PendingResult) {
        kind = 5
        // The connection callback receives this instance. second and sixth are left unset here,
        // and sixth must receive the browser before disconnectAndFinish runs.
        first = MediaButtonConnectionCallback(this)
        third = context
        fourth = intent
        fifth = pendingResult
    }

    constructor(period: Timeline.Period) {
        // Kind 2 starts with an empty queue in second and an empty timeline map in third, so
        // updateMediaPeriodTimelines has a previous map to read on its first run.
        kind = 2
        first = period
        second = ImmutableList.of<MediaPeriodId>()
        third = ImmutableMap.of<MediaPeriodId, Timeline>()
    }
}
