/*
 * Coroutine body that finishes configuring the media session. On API 33 and later it first sets
 * session extras that ask for space to be always reserved for the skip-previous and skip-next
 * buttons. Then, on every API level, it passes the result of the captured
 * PlaybackStateCompat.Builder to the session. Both steps need the service's media session to be
 * set; otherwise UninitializedPropertyAccessException is thrown before anything is applied.
 */
package app.playback2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

public final class SessionExtrasSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService playerService;
    public final PlaybackStateCompat.Builder playbackStateProvider;

    public SessionExtrasSetup(TrackPlayerService trackPlayerService, PlaybackStateCompat.Builder provider, Continuation continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
        this.playbackStateProvider = provider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionExtrasSetup(this.playerService, this.playbackStateProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionExtrasSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = Build.VERSION.SDK_INT;
        TrackPlayerService trackPlayerService = this.playerService;
        // Below API 33 the extras are skipped, and only the playback state is applied.
        if (i >= 33) {
            Bundle bundle = new Bundle();
            // Both flags are true, so the previous and next slots stay reserved even when those
            // actions are not offered.
            bundle.putBoolean("android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS", true);
            bundle.putBoolean("android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT", true);
            android.support.v4.media.session.MediaSessionCompat mediaSession = trackPlayerService.mediaSession;
            if (mediaSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                throw null;
            }
            mediaSession.a.a.setExtras(bundle);
        }
        android.support.v4.media.session.MediaSessionCompat mediaSession = trackPlayerService.mediaSession;
        if (mediaSession != null) {
            mediaSession.f(this.playbackStateProvider.a());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
        throw null;
    }
}
