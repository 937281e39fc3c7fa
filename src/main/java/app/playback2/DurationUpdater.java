/*
 * Coroutine body that copies the player's current track duration into the media session metadata
 * when it has changed. It reads the duration in milliseconds from the service's player state,
 * skips values that are not positive, and compares the result with the duration already stored in
 * the metadata map. Only on a difference does it store the new value, pass the metadata to the
 * session and update the playback state, with false where the track and ads updaters pass true.
 */
package app.playback2;

import app.di.providers.PrivacyNavigation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

import java.util.Map;

import org.joda.time.Duration;

public final class DurationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService playerService;

    public DurationUpdater(TrackPlayerService trackPlayerService, Continuation continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DurationUpdater(this.playerService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Duration duration = TrackPlayerService.DEFAULT_DURATION;
        TrackPlayerService trackPlayerService = this.playerService;
        long millis = trackPlayerService.getPlayerState().getProgress().duration.getMillis();
        // Zero or negative durations leave the stored value and the session untouched.
        if (millis > 0) {
            PrivacyNavigation privacyNavigation = trackPlayerService.metadata;
            privacyNavigation.getClass();
            // Reads straight from the metadata's primary map under the platform duration key; a
            // missing entry gives null, which counts as a change.
            Long l = (Long) ((Map) privacyNavigation.primary).get("android.media.metadata.DURATION");
            // Example: a stored value of 180000 with a player value of 180000 skips the push. A
            // stored value of 180000 with 181000, or no stored entry, writes 181000 and pushes it.
            if (l == null || l.longValue() != millis) {
                privacyNavigation.setDuration(millis);
                android.support.v4.media.session.MediaSessionCompat mediaSession = trackPlayerService.mediaSession;
                if (mediaSession != null) {
                    mediaSession.e(((android.support.v4.media.MediaMetadataCompat.Builder) privacyNavigation.getBuilder()).a());
                    // No notification refresh follows a duration change, unlike the track and ads
                    // updaters.
                    trackPlayerService.updatePlaybackState(false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
