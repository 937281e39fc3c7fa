/*
 * Mirrors local playback onto a Cast receiver. The constructor registers the provider for Cast
 * session events and subscribes one handler to track changes and another to elapsed-time ticks;
 * those handlers launch coroutines that call updateCastWithTrack. That method records the current
 * track and, when a session with a media client exists, loads the track's stream, title, artist,
 * image and position onto the receiver. Session callbacks log each event and relay status changes
 * to the registered callbacks, and a successful start first pushes the current track.
 */
package app.cast;

import kotlin.collections.EmptySet;

import network.NetworkNameMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.net.Uri;

import app.model2.ImageSet;
import app.model2.Track2;

import app.player.ChannelEventCallback;

import app.playback4.ConfigHolder;
import app.playback4.PlayerContextWatcher;
import app.playback4.PlayerRepositoryHolder;
import app.playback4.PlayerStateHolder;
import app.playback4.TrackPlayerHolder;
import app.playback4.TrackPlayerInfoListener;

import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.ElapsedTimeStatus;
import app.player.monitor.EmptyPlayerContext;
import playback.PlaybackCoroutineScope;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextWithContent;
import app.player.monitor.ShowEpisodePlayerContext;
import app.player.monitor.TrackPlayerStatus;

import app.vote.FunctionAdapter;

import com.obrezo.app.R;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import logging.Logger2;

import app.format.ContentAvailabilityFormatter;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.casting.CastProviderApi;
import app.casting.CastStatus;

public final class CastProvider implements CastProviderApi, SessionManagerListener, castsession.CastSessionRepository {
    public final ConfigHolder autoplaySettings;
    /**
     * Last track passed to updateCastWithTrack, null included; it is compared with loadedTrack on
     * each elapsed-time tick.
     */
    public Track2 currentTrack;
    public final Context context;
    public final PlayerRepositoryHolder elapsedTimeRepository;
    /**
     * Callbacks told of session status changes; starts as the empty set.
     */
    public Set listeners;
    /**
     * Track whose position was last pushed from an elapsed-time tick; only ElapsedTimeUpdater
     * writes it.
     */
    public Track2 loadedTrack;
    public final Logger2 logger;
    /**
     * Coroutine scope in which both event handlers launch their updates.
     */
    public final PlaybackCoroutineScope mediaUrlProvider;
    public final PlayerContextWatcher queueRepository;
    public final SessionManager sessionManager;
    public final NetworkNameMapper store;
    // The ad player reads the network names under this name.
    public final NetworkNameMapper networkInfo;
    public final PlayerStateHolder trackRepository;

    public CastProvider(Context context, NetworkNameMapper store, PlayerContextWatcher queueRepository, PlayerStateHolder trackRepository, PlayerRepositoryHolder elapsedTimeRepository, ConfigHolder autoplaySettings, TrackPlayerInfoListener trackPlayerInfoListener, TrackPlayerHolder trackPlayerHolder, PlaybackCoroutineScope mediaUrlProvider) {
        this.context = context;
        this.store = store;
        this.networkInfo = store;
        this.queueRepository = queueRepository;
        this.trackRepository = trackRepository;
        this.elapsedTimeRepository = elapsedTimeRepository;
        this.autoplaySettings = autoplaySettings;
        this.mediaUrlProvider = mediaUrlProvider;
        this.logger = new Logger2("CastProviderImpl");
        // Taken from the shared Cast context; the check throws if no session manager is returned.
        SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
        Intrinsics.checkNotNullExpressionValue(sessionManager, "getSessionManager(...)");
        this.sessionManager = sessionManager;
        // Set before any registration below, so session callbacks find a non-null set to iterate.
        this.listeners = EmptySet.INSTANCE;
        // Kind 1 reacts to track changes through the track-player listener. Kind 0 reacts to
        // elapsed-time ticks through the stream, wrapped in FunctionAdapter for subscribe.
        CastEventHandler castEventHandler = new CastEventHandler(this, 1);
        CastEventHandler castEventHandler2 = new CastEventHandler(this, 0);
        sessionManager.addSessionManagerListener(this, CastSession.class);
        trackPlayerInfoListener.addListener(castEventHandler);
        trackPlayerHolder.trackPlayerInfo.elapsedTimeStream.subscribe(new FunctionAdapter(castEventHandler2));
    }

    /**
     * Null when no Cast session is current, so callers must check before sending commands.
     */
    public final RemoteMediaClient remoteMediaClient() {
        CastSession currentCastSession = this.sessionManager.getCurrentCastSession();
        if (currentCastSession != null) {
            return currentCastSession.getRemoteMediaClient();
        }
        return null;
    }

    /**
     * False when no session is current, otherwise the session's own connected state.
     */
    public final boolean isCastConnected() {
        Session currentCastSession = this.sessionManager.getCurrentCastSession();
        return currentCastSession != null ? currentCastSession.isConnected() : false;
    }

    @Override
    public final void onSessionEnded(Session session, int i) {
        // The cast fails for a session that is not a CastSession, and the check throws on null;
        // every callback below starts this way.
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        this.logger.log("onSessionEnded, error: " + i);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ChannelEventCallback) it.next()).onCastStatus(CastStatus.ENDED);
        }
    }

    @Override
    public final void onSessionEnding(Session session) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        this.logger.log("onSessionEnding");
    }

    /**
     * A failed resume is reported as FAILED, the same status a failed start gives.
     */
    @Override
    public final void onSessionResumeFailed(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        this.logger.log("onSessionResumeFailed, error: " + i);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ChannelEventCallback) it.next()).onCastStatus(CastStatus.FAILED);
        }
    }

    @Override
    public final void onSessionResumed(Session session, boolean z) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        this.logger.log("onSessionResumed, wasSuspended: " + z);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ChannelEventCallback) it.next()).onCastStatus(CastStatus.RESUMED);
        }
    }

    @Override
    public final void onSessionResuming(Session session, String str) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.logger.log("onSessionResuming, sessionId: ".concat(str));
    }

    @Override
    public final void onSessionStartFailed(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        this.logger.log("onSessionStartFailed, error: " + i);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ChannelEventCallback) it.next()).onCastStatus(CastStatus.FAILED);
        }
    }

    /**
     * On start the current track and position are loaded onto the receiver before callbacks hear
     * STARTED, so the receiver begins where local playback is.
     */
    @Override
    public final void onSessionStarted(Session session, String str) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.logger.log("onSessionStarted, sessionId: ".concat(str));
        this.logger.log("updateCastWithCurrentTrack");
        updateCastWithTrack(this.trackRepository.playerServices.getTrack(), this.elapsedTimeRepository.playerServices.getElapsedTimeStatus());
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ChannelEventCallback) it.next()).onCastStatus(CastStatus.STARTED);
        }
    }

    @Override
    public final void onSessionStarting(Session session) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        this.logger.log("onSessionStarting");
    }

    /**
     * A suspension is reported as PAUSED; starting, ending and resuming are only logged.
     */
    @Override
    public final void onSessionSuspended(Session session, int i) {
        Intrinsics.checkNotNullParameter((CastSession) session, "session");
        this.logger.log("onSessionSuspended, reason: " + i);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ChannelEventCallback) it.next()).onCastStatus(CastStatus.PAUSED);
        }
    }

    /**
     * Loads a track onto the receiver, starting at the elapsed time; sends nothing if there is no
     * track or no session.
     */
    public final void updateCastWithTrack(Track2 track2, ElapsedTimeStatus elapsedTimeStatus) {
        Intrinsics.checkNotNullParameter(elapsedTimeStatus, "elapsedTimeStatus");
        this.logger.log("updateTrack: updating cast session with track: " + track2);
        // Stored before the null check, so a null track clears currentTrack, which
        // ElapsedTimeUpdater then compares against.
        this.currentTrack = track2;
        if (track2 == null) {
            return;
        }
        // The client is looked up twice, and each step is skipped when no session is current.
        RemoteMediaClient remoteMediaClient = remoteMediaClient();
        WebImage webImage = null;
        if (remoteMediaClient != null) {
            remoteMediaClient.queueSetRepeatMode(0, null);
        }
        RemoteMediaClient remoteMediaClient2 = remoteMediaClient();
        if (remoteMediaClient2 != null) {
            TrackPlayerStatus playerStatus = this.autoplaySettings.configValue.getStatus();
            // Autoplay follows whether the local player is trying to play, and is false when there
            // is no status. The start position is the elapsed time in milliseconds, for example
            // 90500 for 1:30.5.
            MediaLoadRequestData.Builder currentTime = new MediaLoadRequestData.Builder().setAutoplay(playerStatus != null ? playerStatus.isTryingToPlay : false).setCurrentTime(elapsedTimeStatus.elapsedTime.getMillis());
            // The artist line depends on the queue context: an album gives its channel name, a
            // playlist context its curator's name, a show episode its artists tagline, and an
            // empty or null context gives no artist.
            PlayerContext playerContext = this.queueRepository.contextHolder.current();
            String str;
            if (playerContext instanceof AlbumPlaybackSource) {
                str = ((AlbumPlaybackSource) playerContext).channel.name;
            } else if (playerContext instanceof PlayerContextWithContent) {
                str = ((PlayerContextWithContent) playerContext).playlist.curator.name;
            } else if (playerContext instanceof ShowEpisodePlayerContext) {
                str = ((ShowEpisodePlayerContext) playerContext).episode.artistsTagline;
            } else {
                // Any other context type throws NoWhenBranchMatchedException, so a new context
                // type needs its own branch here.
                if (playerContext != null && !playerContext.equals(EmptyPlayerContext.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                str = null;
            }
            // The track id becomes the media content id, with a fixed stream type and an audio/mp3
            // content type.
            MediaInfo.Builder builder = new MediaInfo.Builder(String.valueOf(track2.id)).setStreamType(1).setContentType("audio/mp3");
            URI streamUri = track2.getUri();
            String contentUrl;
            // A track without a URI, or whose URI text is null, gets an empty content URL instead
            // of failing.
            if (streamUri == null || (contentUrl = streamUri.toString()) == null) {
                contentUrl = "";
            }
            MediaInfo.Builder contentBuilder = builder.setContentUrl(contentUrl);
            // The title is always set; the artist only when the branch above found one.
            MediaMetadata mediaMetadata = new MediaMetadata(3);
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", track2.displayTitle);
            if (str != null) {
                mediaMetadata.putString("com.google.android.gms.cast.metadata.ARTIST", str);
            }
            List imageSets = ImageSet.imageKeyOrder;
            String trackImageUrl = track2.getFirstImageUrl(imageSets);
            // The first image by the ImageSet key order is formatted with the minimum preview
            // image size in pixels, read from resources.
            String imageUrl = ContentAvailabilityFormatter.formatUrl(this.context.getResources().getDimensionPixelSize(R.dimen.min_preview_image_size), trackImageUrl);
            if (imageUrl != null) {
                // If building the image throws, the error is logged with the URL and the metadata
                // goes without an image.
                try {
                    webImage = new WebImage(Uri.parse(imageUrl));
                } catch (Exception e) {
                    this.logger.error("Failed to parse image url: ".concat(imageUrl), e);
                }
            }
            if (webImage != null) {
                mediaMetadata.addImage(webImage);
            }
            MediaInfo build = contentBuilder.setMetadata(mediaMetadata).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // The autoplay and position settings built earlier are combined with the media info
            // into a single load request.
            remoteMediaClient2.load(currentTime.setMediaInfo(build).build());
        }
    }

    // Signing out stops the cast device's playback with the session, so nothing of the member's
    // keeps playing on it.
    public final void endSession() {
        this.sessionManager.endCurrentSession(true);
    }
}
