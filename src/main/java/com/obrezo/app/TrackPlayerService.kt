/*
 * Runs a media browser service that keeps a media session, its ongoing notification and the browse
 * tree in step with the app's player and ad playback. onCreate takes its collaborators from the
 * app component, creates the session and publishes its token, then fills the session metadata.
 * Each start request subscribes handler objects to the player's status, queue and track streams
 * and to the ad state tracker, then keeps the service in the foreground with a notification from
 * buildNotification. The metadata builder and the playback state builder are shared state:
 * updateMetadata and updatePlaybackState write them, and buildNotification and the launched tasks
 * read them. Coroutines run on one scope whose job onDestroy cancels before it removes the
 * listeners and releases the session.
 */
package com.obrezo.app

import adbreak.IsInAdBreakUseCase
import ads.PlaybackState as AdPlayerStatus
import ads.AdsController
import ads.AudioAdsManager
import ads.PlaybackStateTracker
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import appwidget.WidgetControl
import app.session3.ContentAvailabilityUseCase
import app.inapp2.ChannelPreferences as MediaBrowserHelper
import app.coroutines2.DispatchingCallback
import channels.PlaybackChannels
import com.obrezo.app.ui.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap
import app.ui.text.PendingFlags
import app.playback4.AdSelectionHandler
import app.playback4.PlaybackStopper as CleanupSchedulingAction
import app.playback4.PlaybackController as PlaybackServiceController
import app.playback4.PlayerContextWatcher
import app.playback4.StartSchedulingAction
import controls.PlaybackControls
import widgetdata.WidgetDataSource
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import app.playback2.AppComponentProvider
import foreground.ServiceForeground
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2
import providers.ContentLockConfig
import app.di.providers.PrivacyNavigation as MetadataBuilder
import network.NetworkNameMapper as GetNetworkNameUseCase
import notification.ChannelSettings
import app.playback.controls.PlaybackController
import app.playback.controls.PlaybackNotification
import org.joda.time.Duration
import app.di2.FeatureFactory as ChannelCollector
import playback.GetMostRelevantArtUrlUseCase
import app.player.monitor.AlbumPlaybackSource as ChannelContext
import app.player.monitor.ShowEpisodePlayerContext as ShowContext
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import settings.PlayerSettings as PlaybackPreferences
import app.follow.MemberSessionStore as SessionRepository
import app.core2.MultiFactory
import app.playback2.ArtworkTarget
import app.player.monitor.PlayerProgressEvent
import app.playback2.LoadChildrenTask
import trackplayer.NotificationUpdateTask
import app.playback2.ObserveContentAvailabilityTask
import app.playback2.ObserveLoginStateTask
import trackplayer.PublishPlaybackStateTask
import trackplayer.RefreshServiceTask
import app.playback2.SessionRestarter
import app.playback2.StopPlaybackTask
import app.playback2.PlaybackEventHandler as TrackInfoListener
import app.format.ContentAvailabilityFormatter
import app.content.availability.ContentLockState
import account.IsUserLoggedInUseCase
import widgetactions.WidgetPauseTask
import widgetactions.WidgetPreviousTask
import widgetactions.WidgetSkipTask
import widgetactions.WidgetStopTask
import widgetactions.WidgetTogglePlayTask

/**
 * Se encarga de publicar la notificación y controlar el estado de la reproducción de audio
 */
class TrackPlayerService : MediaBrowserServiceCompat() {

    @JvmField
    val logger = Logger2("TrackPlayerService")

    /**
     * Being a SupervisorJob, a failing child coroutine does not cancel its siblings; cancelling
     * this job in onDestroy ends every coroutine launched on scope and serviceScope.
     */
    val job = SupervisorJob()

    /**
     * Service-bound coroutine scope
     */
    @JvmField
    val scope = CoroutineScope(job + Dispatchers.Main)
    // The callbacks of the first commit launch in this same scope under this name.
    @JvmField
    val serviceScope: CoroutineScope = scope

    /**
     * Almacena los datos que posteriormente se utilizaran para construir la notificación
     */
    val playerSlideInfo = MetadataBuilder()

    // The art loaders write the notification's art into the same builder under this name.
    @JvmField
    val metadata: MetadataBuilder = playerSlideInfo

    /**
     * Almacena información sobre el estado actual del reproductor
     */
    var playbackStatus = PlaybackStateCompat.Builder()

    // The browsing task stores its error state under this name, and reads the notification's
    // metadata under the next one.
    var playbackStateBuilder: PlaybackStateCompat.Builder
        get() = playbackStatus
        set(value) {
            // Replacing the builder changes what buildNotification and later state updates read;
            // updatePlaybackState replaces it whenever it publishes a fresh state.
            playbackStatus = value
        }

    /**
     * playerSlideInfo, metadata and uiElementModel are one builder, so a write under any of these
     * names reaches the notification and the session metadata.
     */
    val uiElementModel: MetadataBuilder
        get() = playerSlideInfo

    /**
     * Added to the ad playback state tracker in subscribeListeners and taken off in
     * removeListeners.
     */
    val adStatusListener = DispatchingCallback(this, 27)

    /**
     * Fed by the status stream, and once by hand with the current status when listeners are
     * subscribed.
     */
    val onStatusListener = TrackInfoListener(this, 0)
    // The handler's kind 1 takes a track; any other kind reads the duration again, as a queue
    // update asks.
    val onQueueListener = TrackInfoListener(this, 2)
    /**
     * Fed by the track stream, and once by hand with the current track when listeners are
     * subscribed.
     */
    val onTrackListener = TrackInfoListener(this, 1)

    /**
     * Agrupa las actualizaciones de la notificación respetando un intervalo mínimo entre ellas.
     */
    val channelCollector = ChannelCollector(scope, NOTIFICATION_UPDATE_DEBOUNCE_TIME, NotificationUpdateTask(this, null))

    // When the task is removed, SessionRestarter cancels this controller's job (quaternary) and
    // relaunches its block (tertiary, a suspend block with no receiver) on its scope (primary); the
    // block redraws the notification.
    @JvmField
    val restartController = ChannelCollector(
        scope,
        NOTIFICATION_UPDATE_DEBOUNCE_TIME,
        (suspend { NotificationUpdateTask(this, null).invoke(scope) }) as Function1<*, *>
    )

    /**
     * Assigned in onCreate before session.setCallback, so session transport requests and the
     * widget's buttons reach the same controller.
     */
    lateinit var _mediaSessionCallback: PlaybackController

    /**
     * Assigned in onCreate; reading status, queue or track before then throws, since the field is
     * lateinit.
     */
    lateinit var trackPlayerInfoStream: TrackPlayerInfoStream

    /**
     * Its current state decides the session state while an ad break is active.
     */
    lateinit var adPlayerStatusManager: PlaybackStateTracker

    lateinit var contentAvailabilityUseCase: ContentAvailabilityUseCase

    // The resume-playback use case; told not to play, it pauses.
    lateinit var pauseUseCase: MediaBrowserHelper

    // Whether a member is signed in; without one the browse tree offers nothing.
    lateinit var onUserLoggedInStateChangeUseCase: IsUserLoggedInUseCase

    // The platform Service has a hidden final setForeground(boolean) of the same JVM signature.
    @set:JvmName("setIsForeground")
    var isForeground: Boolean = false

    /** Última URL de imagen cargada en la notificación. */
    var lastNotificationText: String? = null

    /**
     * Holds the content availability observer launched in subscribeListeners; removeListeners
     * cancels it.
     */
    var stateJob: Job? = null

    /**
     * Stops subscribeListeners from adding the same listeners twice when the service gets several
     * start requests; removeListeners clears it.
     */
    var listenersSubscribed = false

    /**
     * Created in onCreate and released in onDestroy.
     */
    lateinit var mediaSession: MediaSessionCompat

    /**
     * Supplies the context, the system notification manager, the delete intent and the candidate
     * actions that buildNotification uses.
     */
    lateinit var mediaNotificationManager: PlaybackNotification

    /**
     * Glide delivers the notification art bitmaps requested in updateMetadata into this target.
     */
    lateinit var glideNotificationTarget: ArtworkTarget

    /**
     * Holds the login state observer launched in subscribeListeners; removeListeners cancels it.
     */
    var metadataJob: Job? = null

    /**
     * Created in onCreate with a back reference to this service.
     */
    lateinit var _mediaBrowserHelper: MediaBrowserHelper

    lateinit var sessionRepository: SessionRepository

    lateinit var playbackPreferences: PlaybackPreferences

    lateinit var browseTreeHelper: MediaBrowserHelper

    lateinit var playbackServiceController: PlaybackServiceController

    lateinit var contentLockConfig: ContentLockConfig

    /**
     * Its repository's current context picks the title in updateMetadata.
     */
    lateinit var getPlayerContext: PlayerContextWatcher

    lateinit var getMostRelevantArtUrlUseCase: GetMostRelevantArtUrlUseCase

    lateinit var metadataProvider: MetadataBuilder

    lateinit var getNetworkNameUseCase: GetNetworkNameUseCase

    /**
     * Launched once at the end of onCreate, on the scope and context it holds.
     */
    lateinit var setupPlaybackSupportsUseCase: ChannelCollector

    /**
     * Launched once in onDestroy, on the scope and dispatcher it holds.
     */
    lateinit var cleanupPlaybackSupportsUseCase: MultiFactory

    /**
     * Its ad break state switches the artist line, the art and the source of the session state.
     */
    lateinit var isInAdBreakUseCase: IsInAdBreakUseCase

    lateinit var adsController: AdsController

    lateinit var audioAdsManager: AudioAdsManager

    // The playback state's actions (ChannelSurfingStateUpdater) follow the cast device while
    // casting and the local player's status otherwise; next and previous surf channels.
    lateinit var castStateProvider: app.playback2.CastStateProvider

    lateinit var castPlayer: app.playback2.CastPlayer

    /**
     * Same object as trackPlayerInfoStream, so it throws when read before onCreate assigns it.
     */
    val playerStatusProvider: TrackPlayerInfoStream
        get() = trackPlayerInfoStream

    lateinit var shouldShowChannelSurfingButtonsUseCase: app.playback2.ShouldShowChannelSurfingButtonsUseCase

    // Set once a state with its actions is published: the session's next and previous requests
    // are then the service's to handle.
    var isHandlingNextPrevious = false

    /**
     * Every client gets the same root; the client's package, uid and hints are not checked.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot {
        // Fails until the browse helper has been created in onCreate
        _mediaBrowserHelper
        val extras = Bundle()
        // Tells browsing clients that this tree carries content-style hints; the two values below
        // set the layout of browsable and playable items.
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2)
        // This root id is the one that updateAllowedContentState and updateWithLoggedInState pass
        // to notifyChildrenChanged.
        return MediaBrowserServiceCompat.BrowserRoot("TrackPlayerService.MediaBrowserRootId", extras)
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The children are sent later from a coroutine, so the result must be detached before this
        // method returns; otherwise the library expects sendResult to be called before it returns.
        result.detach()
        scope.launch { LoadChildrenTask(this@TrackPlayerService, parentId, result).run() }
    }

    // While content is locked the browse root offers only today's free channels, so a change of
    // the lock gives the browsing clients a new root.
    fun updateAllowedContentState(state: ContentLockState) {
        logger.log("updateAllowedContentState: ${state.javaClass.simpleName}")
        // Notifying the root makes connected clients call onLoadChildren again for it.
        notifyChildrenChanged("TrackPlayerService.MediaBrowserRootId")
    }

    // Signed out, the browse tree is empty; signed in, it is offered again.
    fun updateWithLoggedInState(loggedIn: Boolean) {
        logger.log("updateWithLoggedInState: $loggedIn")
        // Same root id as in onGetRoot, so clients reload the whole tree.
        notifyChildrenChanged("TrackPlayerService.MediaBrowserRootId")
    }

    /**
     * Crea la notificación que muestra información sobre la pista está reproduciendo actualmente.
     */
    fun buildNotification(): Notification {
        val notificationManager = mediaNotificationManager
        // Snapshots of the shared metadata and state builders; later writes to them do not alter
        // this notification.
        val metadata = (playerSlideInfo.builder as MediaMetadataCompat.Builder).build()
        val playbackState = playbackStatus.build()
        val sessionToken = mediaSession.sessionToken
        val sdkInt = Build.VERSION.SDK_INT
        val context = notificationManager.context
        // Notification channels exist only from API 26. The channel is created only when it is
        // missing, so later redraws reuse it.
        if (sdkInt >= 26) {
            val systemNotificationManager = notificationManager.notificationManager
            if (PlaybackChannels.existing(systemNotificationManager) == null) {
                PlaybackChannels.prepare()
                val channel = PlaybackChannels.create(context.getString(2132083471))
                ChannelSettings.setDescription(channel, context.getString(2132083470))
                ChannelSettings.configureLights(channel)
                ChannelSettings.configureBadge(channel)
                ChannelSettings.configureVibration(channel)
                // A single zero-length pattern entry, matched by setVibrate below.
                ChannelSettings.setVibrationPattern(channel, longArrayOf(0L))
                ChannelSettings.configureSound(channel)
                ChannelSettings.register(systemNotificationManager, channel)
            }
        }
        val builder = NotificationCompat.Builder(context, "PlaybackService.NotificationChannelId")
        builder.setSmallIcon(2131231708)
        builder.setShowWhen(false)
        // Marked ongoing only from API 31.
        if (sdkInt >= 31) {
            builder.setOngoing(true)
        }
        builder.setAutoCancel(false)
        builder.setCategory("transport")
        builder.setVisibility(1)
        builder.setPriority(0)
        builder.setVibrate(longArrayOf(0L))
        // Tapping the notification opens MainActivity.
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java),
                PendingFlags.flags or 0x8000000
            )
        )
        // The manager's own pending intent runs when the notification is dismissed.
        builder.setDeleteIntent(notificationManager.contentIntent)
        if (sdkInt >= 31) {
            builder.setForegroundServiceBehavior(1)
        }
        // The title appears both as the content title and as the ticker; the subtitle becomes the
        // content text.
        val description = metadata.description
        val title = description.title
        builder.setContentTitle(title)
        builder.setContentText(description.subtitle)
        builder.setTicker(title)
        val icon = description.iconBitmap
        // A bitmap that has been recycled cannot be drawn, so it is left out and the notification
        // shows no large icon.
        if (icon != null && !icon.isRecycled) {
            builder.setLargeIcon(icon)
        }
        // Only the actions supported by the current playback state are shown
        val enabledActions = notificationManager.actions.filter {
            (playbackState.actions and it.actionMask) == it.actionMask
        }
        // An action is kept only when every bit of its mask is set in the state's actions. With
        // actions 0b0110, mask 0b0010 gives 0b0010 and is kept, while mask 0b1010 also gives
        // 0b0010 and is dropped.
        for (item in enabledActions) {
            builder.addAction(item.action)
        }
        val mediaStyle = MediaStyle()
        // The cancel button sends the stop intent to this service with request code 2, which
        // onStartCommand handles by stopping playback.
        mediaStyle.setCancelButtonIntent(
            PendingIntent.getService(
                context.applicationContext,
                2,
                createStopIntent(context.applicationContext),
                PendingFlags.flags or 0x8000000
            )
        )
        mediaStyle.setMediaSession(sessionToken)
        // Every enabled action goes to the compact view in order, so with three enabled actions
        // the indices are 0, 1 and 2.
        mediaStyle.setShowActionsInCompactView(*enabledActions.mapIndexed { index, _ -> index }.toIntArray())
        builder.setStyle(mediaStyle)
        return builder.build()
    }

    /**
     * Does not check listenersSubscribed; it is called both for the stop request and from
     * onDestroy.
     */
    fun removeListeners() {
        logger.log("removeListeners")
        val playerInfo = trackPlayerInfoStream
        playerInfo.statusStream.removeListener(this.onStatusListener)
        playerInfo.queueStream.removeListener(this.onQueueListener)
        playerInfo.trackStream.removeListener(this.onTrackListener)
        adPlayerStatusManager.removeListener(this.adStatusListener)
        // Both observers started by subscribeListeners end here, so a later subscribe can launch
        // them anew.
        this.metadataJob?.cancel()
        this.stateJob?.cancel()
        this.listenersSubscribed = false
    }

    /**
     * Called on every start request; the flag makes repeat calls return at once.
     */
    fun subscribeListeners() {
        logger.log("subscribeListeners. alreadySubscribed: ${this.listenersSubscribed}")

        if (this.listenersSubscribed) return

        val playerInfo = trackPlayerInfoStream
        playerInfo.statusStream.addListener(this.onStatusListener)
        playerInfo.queueStream.addListener(this.onQueueListener)
        playerInfo.trackStream.addListener(this.onTrackListener)

        adPlayerStatusManager.addListener(this.adStatusListener)

        // Both observers run on the service scope, so cancelling the job also ends them.
        this.metadataJob = scope.launch { ObserveLoginStateTask(this@TrackPlayerService).run() }

        this.stateJob = scope.launch { ObserveContentAvailabilityTask(this@TrackPlayerService).run() }

        // A service started while the player already plays hears no change: the current status
        // and track go to the listeners at once, as the next change would hand them on.
        playerInfo.getStatus()?.let { this.onStatusListener.accept(it) }
        playerInfo.currentTrack()?.let { this.onTrackListener.accept(it) }

        // Set only after every listener is added and both jobs are launched.
        this.listenersSubscribed = true
    }

    /**
     * Writes title, artist, album and duration into the shared builder, asks Glide for the art,
     * then publishes the metadata on the session.
     */
    fun updateMetadata() {
        val track = trackPlayerInfoStream.currentTrack()

        // The active context outranks the track: a channel context shows the channel name, a show
        // context the show name, and any other context the track's title.
        val slideInfoActiveTrack = when (val activeContext = getPlayerContext.repository.current()) {
            is ChannelContext -> activeContext.channel.name
            is ShowContext -> activeContext.show.name
            else -> track?.displayTitle
        }

        // With no status the player counts as not buffering.
        val gamuza = trackPlayerInfoStream.getStatus()?.isBuffering ?: false

        // First match wins: buffering shows a fixed string, an active ad break shows a string
        // built with the network name, then the track's artist, otherwise an empty string.
        val slideInfoArtistName: String = when {
            gamuza -> resources.getString(2132082759)
            this.isInAdBreakUseCase.adBreakState.isActive() -> {
                getNetworkNameUseCase
                resources.getString(2132083844, GetNetworkNameUseCase.networkName("com.obrezo.zr"))
            }
            track != null -> track.displayArtist
            else -> ""
        }

        playerSlideInfo.apply {
            track?.let {
                // With no track the album is not written, so the builder keeps the value from the
                // last call.
                putText("android.media.metadata.ALBUM", it.displayTitle)
            }

            // A positive duration from the queue's progress event outranks the track length. For
            // example, durationMs 0 and a length of 180000 ms give 180000. With neither, the
            // earlier duration stays in the builder.
            val progress = (trackPlayerInfoStream.getQueue() as? PlayerProgressEvent)?.durationMs ?: 0L
            val duration = track?.length?.millis

            when {
                progress > 0 -> putDuration(progress)
                duration != null -> putDuration(duration)
                else -> {}
            }

            putText("android.media.metadata.TITLE", slideInfoActiveTrack)
            putText("android.media.metadata.ARTIST", slideInfoArtistName)
        }

        val artUseCase = getMostRelevantArtUrlUseCase
        // The art use case reads its own stream and context, which onCreate took from the
        // component separately from this service's fields.
        val artUrl = GetMostRelevantArtUrlUseCase.mostRelevantArtUrl(
            (artUseCase.trackPlayerInfoStream as TrackPlayerInfoStream).currentTrack(),
            (artUseCase.getPlayerContext as PlayerContextWatcher).repository.current()
        )

        val artUrlDrawable2 = artUrl?.let {
            // The URL is formatted for the same pixel size as the notification's art target.
            ContentAvailabilityFormatter.formatUrl(resources.getDimensionPixelSize(R.dimen.drawer_item_display_image_height), it)
        }

        val isInAdBreak = this.isInAdBreakUseCase.adBreakState.isActive()
        val builder = playerSlideInfo.builder as MediaMetadataCompat.Builder

        // During an ad break the ad drawable is loaded and the last URL is cleared, so the track's
        // art loads again once the break ends. An unchanged URL loads nothing and keeps the
        // current art. A missing URL clears the art in the builder.
        if (isInAdBreak) {
            this.lastNotificationText = null
            Glide.with(this).asBitmap().load(R.drawable.ic_ad_square_36).into(glideNotificationTarget as Target<Bitmap>)
        } else if (artUrlDrawable2 != null && artUrlDrawable2 != this.lastNotificationText) {
            this.lastNotificationText = artUrlDrawable2
            Glide.with(this).asBitmap().load(artUrlDrawable2).into(glideNotificationTarget as Target<Bitmap>)
        } else if (artUrlDrawable2 == null) {
            this.lastNotificationText = null
            builder.putBitmap("android.media.metadata.ART", null)
        }

        // Metadata is published at once. The Glide load finishes later and delivers its bitmap
        // through the art target.
        mediaSession.setMetadata(builder.build())
    }

    /**
     * With gamuza false and the service in the foreground, the current builder is updated and set
     * on the session directly. Otherwise a fresh builder replaces it and is handed to
     * PublishPlaybackStateTask on the scope.
     */
    fun updatePlaybackState(gamuza: Boolean) {
        // While in foreground and not forced, the current state builder is reused
        val isPlayerObserved = !gamuza && this.isForeground

        val track = trackPlayerInfoStream.getStatus()

        logger.log("Ad current status: ${adPlayerStatusManager.currentState()}. Track current status: $track")

        // State codes follow PlaybackStateCompat. In an ad break the ad tracker decides: buffering
        // 6, playing 3, paused 2, anything else 1. Otherwise the track status decides: not trying
        // to play 2, buffering 6, else 3. With no status the state is 1 (stopped).
        val playbackStatusState = when {
            isInAdBreakUseCase.adBreakState.isActive() -> {
                when (adPlayerStatusManager.currentState()) {
                    AdPlayerStatus.BUFFERING -> 6
                    AdPlayerStatus.PLAYING -> 3
                    AdPlayerStatus.PAUSED -> 2
                    else -> 1
                }
            }

            track != null -> {
                when {
                    !track.isTryingToPlay -> 2
                    track.isBuffering -> 6
                    else -> 3
                }
            }
            else -> 1
        }

        // Speed is 0 only while buffering, so clients do not advance the position then.
        val playbackSpeed = when (playbackStatusState) {
            3 -> 1f
            6 -> 0f
            else -> 1f
        }

        // The position is the elapsed time of the queue's progress event, or 0 when the queue
        // holds another kind of value.
        val position = (trackPlayerInfoStream.getQueue() as? PlayerProgressEvent)?.elapsedMs ?: 0L

        // The name is used only in the log line below.
        val state = when (playbackStatusState) {
            0 -> "NONE"
            1 -> "STOPPED"
            2 -> "PAUSED"
            3 -> "PLAYING"
            4 -> "FAST_FORWARDING"
            5 -> "REWINDING"
            6 -> "BUFFERING"
            7 -> "ERROR"
            8 -> "CONNECTING"
            10 -> "SKIPPING_TO_NEXT"
            11 -> "SKIPPING_TO_QUEUE_ITEM"
            else -> "Unknown($playbackStatusState)"
        }

        logger.log("Playback state: $state. Is ad: ${isInAdBreakUseCase.adBreakState.isActive()}")

        if (!isPlayerObserved) {
            val builder = PlaybackStateCompat.Builder()
            this.playbackStatus = builder
            // Stamping the update with elapsedRealtime lets session clients work out the current
            // position from the speed.
            builder.setState(playbackStatusState, position, playbackSpeed, SystemClock.elapsedRealtime())
            scope.launch(block = PublishPlaybackStateTask(this, builder, null) as suspend CoroutineScope.() -> Unit)
        } else {
            this.playbackStatus.setState(playbackStatusState, position, playbackSpeed, SystemClock.elapsedRealtime())
            mediaSession.setPlaybackState(this.playbackStatus.build())
        }
    }

    /**
     * Every binding goes to the base class; only the log line tells a media browser bind apart
     * from any other.
     */
    override fun onBind(intent: Intent?): IBinder? {
        val action = intent?.action ?: "[null]"
        logger.log("onBind called with intent action $action.")
        return if ("android.media.browse.MediaBrowserService" == intent?.action) {
            logger.log("onBind: binding for Android Auto.")
            super.onBind(intent)
        } else {
            super.onBind(intent)
        }
    }

    /**
     * Fields must be assigned before the session is built and updateMetadata runs, since both read
     * them.
     */
    override fun onCreate() {
        super.onCreate()
        val appContext = applicationContext
        val appComponent = AppComponentProvider.get(appContext)
        this.sessionRepository = appComponent.sessionRepositoryProvider.get()
        this.playbackPreferences = appComponent.playbackPreferencesProvider.get()
        this.browseTreeHelper = appComponent.browseTreeHelper()
        this.playbackServiceController = appComponent.playbackServiceController()
        // Wraps the content lock source that the component provides.
        this.contentLockConfig = ContentLockConfig(appComponent.contentLockSourceProvider.get())
        this.getPlayerContext = appComponent.getPlayerContext()
        val artPlayerContext = appComponent.getPlayerContext()
        this.getMostRelevantArtUrlUseCase =
            GetMostRelevantArtUrlUseCase(appComponent.trackPlayerInfoStreamProvider.get(), artPlayerContext)
        this.metadataProvider = MetadataBuilder(
            appComponent.getPlayerContext(),
            appComponent.queueBrowserHelper(),
            appComponent.isInAdBreakUseCase(),
            10
        )
        this.getNetworkNameUseCase = GetNetworkNameUseCase()
        this.setupPlaybackSupportsUseCase = ChannelCollector(
            appComponent.scheduledAdsLauncherProvider.get(),
            com.google.firebase.messaging.n_2(
                appComponent.messagingRepositoryProvider.get(),
                appComponent.trackPlayerInfoStreamProvider.get(),
                appComponent.playbackRepository()
            ),
            appComponent.appScopeProvider.get(),
            Dispatchers.Main
        )
        this.cleanupPlaybackSupportsUseCase = MultiFactory(
            appComponent.scheduledAdsLauncherProvider.get(),
            appComponent.playbackSupportsStoreProvider.get(),
            appComponent.appScopeProvider.get(),
            Dispatchers.Main
        )
        this.isInAdBreakUseCase = appComponent.isInAdBreakUseCase()
        val castProvider = appComponent.playbackSupportsStoreProvider.get()
        this.castStateProvider = app.playback2.CastStateProvider(castProvider)
        this.castPlayer = app.playback2.CastPlayer(castProvider)
        this.shouldShowChannelSurfingButtonsUseCase =
            app.playback2.ShouldShowChannelSurfingButtonsUseCase(appComponent.getPlayerContext())
        this.adsController = appComponent.adsControllerProvider.get()
        // The component keeps the audio ads manager under the field of that name; its provider of
        // that name hands out the playback state tracker.
        this.audioAdsManager = appComponent.audioAdsManager.get() as AudioAdsManager
        this.adPlayerStatusManager = appComponent.adPlayerStatusManagerProvider.get()
        this.contentAvailabilityUseCase = appComponent.contentAvailabilityUseCase()
        this.onUserLoggedInStateChangeUseCase = appComponent.isUserLoggedInUseCase()
        this.pauseUseCase = appComponent.queueBrowserHelper()
        // The helper gets this service as a back reference right after it is built.
        this._mediaBrowserHelper = MediaBrowserHelper(
            appComponent.accountRepository(),
            appComponent.browseCatalog(),
            appComponent.contentAvailability(),
            appComponent.multiTypeDelegate()
        ).also { it.service = this }

        val callbackContext = appComponent.contextProvider.get()
        val callbackBrowserHelper = appComponent.catalogBrowserHelper()
        val callbackMetadata = MetadataBuilder(
            appComponent.trackPlayerInfoStreamProvider.get(),
            appComponent.browseTreeHelper(),
            appComponent.playbackServiceController()
        )
        val callbackUserRepository = appComponent.userPlaybackRepository()
        val callbackQueueHelper = appComponent.queueBrowserHelper()
        val callbackPlayerContext = appComponent.getPlayerContext()
        val callbackPlaybackRepository = appComponent.playbackRepository()
        val adSelectionHandler = AdSelectionHandler(
            appComponent.userPlaybackRepository(),
            appComponent.adPlayerStatusManagerProvider.get(),
            appComponent.accountRepository(),
            appComponent.playbackRepository(),
            appComponent.adSkinProvider.get(),
            appComponent.catalogBrowserHelper()
        )
        val callback = PlaybackController(
            callbackContext,
            callbackBrowserHelper,
            callbackMetadata,
            callbackUserRepository,
            callbackQueueHelper,
            callbackPlayerContext,
            callbackPlaybackRepository,
            adSelectionHandler
        )
        this._mediaSessionCallback = callback
        // The callback's coroutines run on the service scope, so onDestroy's cancel ends them too.
        callback.scope = scope
        // The widget's buttons run through this callback, as the session's buttons do.
        val widgetController = (this.application as ObreZoApplication).widgetController
        // The widget's controls are replaced on each service creation, tied to this callback.
        widgetController.controls =
            PlaybackControls(callback, widgetController.owner as WidgetDataSource, widgetController.logger as Logger2)
        this.trackPlayerInfoStream = appComponent.trackPlayerInfoStreamProvider.get()
        this.mediaNotificationManager = appComponent.mediaNotificationManagerProvider.get()

        // Width and height both come from the same dimension, so the art is square.
        val artworkWidth = resources.getDimensionPixelSize(R.dimen.drawer_item_display_image_height)
        val artworkHeight = resources.getDimensionPixelSize(R.dimen.drawer_item_display_image_height)
        this.glideNotificationTarget = ArtworkTarget(this, artworkWidth, artworkHeight)

        // The session is active at once, with the empty state and metadata of the builders, until
        // the first updates replace them.
        val session = MediaSessionCompat(applicationContext, "TrackPlayerService.MediaSession", null, null)
        session.isActive = true
        session.setPlaybackState(playbackStatus.build())
        session.setMetadata((playerSlideInfo.builder as MediaMetadataCompat.Builder).build())
        session.setCallback(_mediaSessionCallback, null)
        this.mediaSession = session

        // Publishes the session token to the connected media browsers
        val token: MediaSessionCompat.Token = session.sessionToken
            ?: throw IllegalArgumentException("Session token may not be null")
        // The base class accepts a token only once; an existing token throws here.
        if (sessionToken != null) {
            throw IllegalStateException("The session token has already been set")
        }
        sessionToken = token

        // Runs last, after every field it reads has been assigned.
        updateMetadata()

        // The setup runs on the scope and context held by the use case, not on the service scope.
        val setupUseCase = setupPlaybackSupportsUseCase
        (setupUseCase.scope as CoroutineScope).launch(
            setupUseCase.payload as CoroutineContext,
            block = StartSchedulingAction(setupUseCase, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Invoked when the service is no longer used and is being destroyed.
     */
    override fun onDestroy() {
        // The service job is cancelled before cleanup, so no service coroutine runs while the
        // session is being torn down.
        super.onDestroy()
        logger.log("Service destroyed")

        job.cancel("onDestroy, cancelling Job.")

        // Both observer jobs are already cancelled with the service job; this call also takes the
        // stream and ad listeners off.
        removeListeners()

        // The cleanup is launched on the scope held by the use case, which onCreate built from the
        // component rather than the service scope cancelled above.
        val cleanupUseCase = cleanupPlaybackSupportsUseCase
        (cleanupUseCase.scope as CoroutineScope).launch(
            cleanupUseCase.dispatcher as CoroutineContext,
            block = CleanupSchedulingAction(cleanupUseCase, null) as suspend CoroutineScope.() -> Unit
        )

        // The session is released last, after its listeners and coroutines are gone.
        mediaSession.release()
    }

    /**
     * Called by the system every time an activity/component requests the service to be started.
     */
    // A queued notification update is dropped before a newer one is drawn, as the stop request
    // drops it.
    fun cancelPendingUpdates() {
        (this.channelCollector.payload as Job?)?.cancel()
    }

    /**
     * A stop request returns before the foreground step. A widget request, or any other start,
     * goes on to subscribe listeners and post the notification.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logger.log("onStartCommand")
        val action = intent?.action
        if (action != null) {
            if (action == "TrackPlayerService.ACTION_STOP_SERVICE") {
                // Stopping removes the listeners, clears the art target and drops the queued
                // notification update before StopPlaybackTask runs on the scope.
                removeListeners()
                this.glideNotificationTarget.c?.clear()
                (this.channelCollector.payload as Job?)?.cancel()

                scope.launch { StopPlaybackTask(this@TrackPlayerService).run() }

                // START_NOT_STICKY: the system does not restart the service after killing it.
                return START_NOT_STICKY
            }

            if (action.startsWith("TrackPlayerService.ACTION_WIDGET_CONTROL.")) {
                val widgetControllerRef = (this.application as ObreZoApplication).widgetController
                // The suffix after the prefix must equal a WidgetControl name exactly. For
                // example, "...ACTION_WIDGET_CONTROL.X" gives "X", and a name that matches no
                // entry is ignored.
                val widgetCode = action.removePrefix("TrackPlayerService.ACTION_WIDGET_CONTROL.")
                (widgetControllerRef.logger as Logger2).log("processControl $widgetCode")

                val ref = WidgetControl.values().firstOrNull { it.name == widgetCode }
                if (ref != null) {
                    val target = widgetControllerRef.controls as PlaybackControls
                    val targetScope = target.scope as CoroutineScope
                    // Each control is dispatched by its ordinal onto the scope of the widget's
                    // controls, not the service scope.
                    when (ref.ordinal) {
                        0 -> targetScope.launch(block = WidgetTogglePlayTask(target, null) as suspend CoroutineScope.() -> Unit)
                        1 -> targetScope.launch(block = WidgetPauseTask(target, null) as suspend CoroutineScope.() -> Unit)
                        2 -> targetScope.launch(block = WidgetSkipTask(target, null) as suspend CoroutineScope.() -> Unit)
                        3 -> targetScope.launch(block = WidgetStopTask(target, null) as suspend CoroutineScope.() -> Unit)
                        4 -> targetScope.launch(block = WidgetPreviousTask(target, null) as suspend CoroutineScope.() -> Unit)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        // Each start repeats the foreground step with a freshly built notification; the subscribed
        // flag keeps listeners from doubling.
        subscribeListeners()
        // From API 29 the foreground start goes through the ServiceForeground helper; earlier
        // releases use notification id 1.
        if (Build.VERSION.SDK_INT >= 29) {
            ServiceForeground.start(this, buildNotification())
        } else {
            startForeground(1, buildNotification())
        }

        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        logger.log("onTaskRemoved")

        // The restart runs on the service scope, so it does not run once onDestroy has cancelled
        // the job.
        scope.launch(block = SessionRestarter(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // The notification's buttons follow the actions of the state just published, so it is drawn
    // again.
    fun notifyStateChanged() {
        // The redraw is launched as a coroutine rather than drawn in this call.
        updateNotification(this)
    }

    // The duration updater reads the progress of what plays, ads included, through this state.
    fun getPlayerState(): monitor.Queue = monitor.Queue(trackPlayerInfoStream)

    companion object {

        // The minimum interval between notification updates grouped by channelCollector and
        // restartController.
        @JvmField
        val NOTIFICATION_UPDATE_DEBOUNCE_TIME: Duration = Duration.millis(200L)

        // The updaters read the companion's duration under this name.
        @JvmField
        val DEFAULT_DURATION: Duration = NOTIFICATION_UPDATE_DEBOUNCE_TIME

        /**
         * Redraws the notification from the service's current metadata and state, on the service
         * scope.
         */
        @JvmStatic
        fun updateNotification(service: TrackPlayerService) {
            // Once onDestroy has cancelled the service job, the launched task does not run.
            service.scope.launch(block = NotificationUpdateTask(service, null) as suspend CoroutineScope.() -> Unit)
        }

        /**
         * The intent that stops the service and its playback (see onStartCommand).
         */
        @JvmStatic
        fun createStopIntent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, TrackPlayerService::class.java).setAction("TrackPlayerService.ACTION_STOP_SERVICE")

        @JvmStatic
        fun launchRefreshTask(service: TrackPlayerService) {
            // Runs on the service scope, so it stops with the service as well.
            service.scope.launch(block = RefreshServiceTask(service, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
