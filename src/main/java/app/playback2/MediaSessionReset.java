/*
 * Two-argument suspend block that resets the state reported by the media session, then takes
 * TrackPlayerService out of the foreground and stops it. The steps run in a fixed order in one
 * pass: publish a fresh state through the media session, remove the foreground notification, then
 * call stopSelf.
 */
package app.playback2;

import android.os.Build;
import android.os.SystemClock;

import com.obrezo.app.TrackPlayerService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class MediaSessionReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService service;

    public MediaSessionReset(TrackPlayerService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MediaSessionReset(this.service, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaSessionReset) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        android.support.v4.media.session.MediaSessionCompat mediaSessionCompat = this.service.mediaSession;
        // mediaSession is a late-initialised property. Reaching this point before it is set throws
        // UninitializedPropertyAccessException, and nothing else runs.
        if (mediaSessionCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }
        TrackPlayerService trackPlayerService = this.service;
        android.support.v4.media.session.PlaybackStateCompat.Builder builder = new android.support.v4.media.session.PlaybackStateCompat.Builder();
        // The new builder is handed to the service before its fields are filled in below.
        trackPlayerService.setPlaybackStateBuilder(builder);
        // One elapsedRealtime reading is stored as h, and the other fields get zero values and 4L.
        // a() then builds the state that is passed to mediaSession.f.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        builder.b = 0;
        builder.c = 0L;
        builder.h = elapsedRealtime;
        builder.d = 0.0F;
        builder.e = 4L;
        mediaSessionCompat.f(builder.a());
        int i = Build.VERSION.SDK_INT;
        // Both branches drop the notification along with the foreground state. The constant form
        // needs API 24, so older devices use the boolean overload.
        if (i >= 24) {
            this.service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
        } else {
            this.service.stopForeground(true);
        }
        // Called last, after the state and the notification are gone.
        this.service.stopSelf();
        return Unit.INSTANCE;
    }
}
