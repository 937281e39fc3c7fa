/*
 * Builds performance events for track playback and hands them off to be persisted. createSession
 * collects the track, channel and playlist ids from the player context, classifies the content as
 * radio or on demand, and stamps the event with a device key. persist then launches a
 * SessionCloser on the given application scope.
 */
package app.session;

import app.model2.ContentPurpose;
import app.model2.Track;
import app.player.monitor.AlbumPlaybackSource;
import bus.ApplicationCoroutineScope;
import app.player.monitor.PlayMode;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextWithContent;
import app.playback2.AndroidBuildInfo;
import app.reporting.PerformanceEvent;
import app.reporting.TrackEventType;
import app.reporting.PerformanceReportingManager;
import kotlinx.coroutines.BuildersKt;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

public final class ChannelRecorder {
    public final PerformanceReportingManager client;
    public final ApplicationCoroutineScope store;
    public final String key;

    public ChannelRecorder(AndroidBuildInfo buildInfo, PerformanceReportingManager client, ApplicationCoroutineScope store) {
        this.client = client;
        this.store = store;

        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing independent of the device language, so the key does
        // not vary between devices. An osName of "Android" with appVersion v yields "android-v".
        String os = buildInfo.osName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(os, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        this.key = os + "-" + buildInfo.appVersion;
    }

    /**
     * Only builds the event; storing it is the separate persist step.
     */
    public final PerformanceEvent createSession(TrackEventType eventType, Track track, long timestampMs, PlayerContext context, String audioToken) {
        long trackId = track.id;

        AlbumPlaybackSource album = context instanceof AlbumPlaybackSource ? (AlbumPlaybackSource) context : null;
        // channelId is set only for an album source with a non-null channel; every other context
        // gives null.
        Long channelId = album != null && album.channel != null ? album.channel.id : null;
        PlayerContextWithContent withContent = context instanceof PlayerContextWithContent ? (PlayerContextWithContent) context : null;
        // playlistId is likewise null unless the context carries a non-null playlist.
        Long playlistId = withContent != null && withContent.playlist != null ? withContent.playlist.id : null;

        PlayMode mode = PlayMode.of(context);

        // Modes with ordinal 0 and 3 are radio contexts; a missing mode counts as on-demand.
        ContentPurpose purpose;
        // An ordinal above 5 throws NoWhenBranchMatchedException, so a new PlayMode constant needs
        // a case here.
        switch (mode == null ? -1 : mode.ordinal()) {
            case -1:
                purpose = ContentPurpose.OnDemand;
                break;
            case 0:
                purpose = ContentPurpose.Radio;
                break;
            case 1:
            case 2:
                purpose = ContentPurpose.OnDemand;
                break;
            case 3:
                purpose = ContentPurpose.Radio;
                break;
            case 4:
            case 5:
                purpose = ContentPurpose.OnDemand;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The caller's timestampMs is kept separately from the current wall-clock time in
        // milliseconds, which is read when the event is created.
        return new PerformanceEvent(
                0,
                this.key,
                audioToken,
                trackId,
                channelId,
                playlistId,
                purpose,
                eventType,
                timestampMs,
                null,
                DateTime.now().getMillis()
        );
    }

    /**
     * Launches SessionCloser in store and returns at once, without waiting for it to finish.
     */
    public final void persist(PerformanceEvent event) {
        SessionCloser closer = new SessionCloser(event, this, null);
        BuildersKt.launch(this.store, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, closer);
    }
}
