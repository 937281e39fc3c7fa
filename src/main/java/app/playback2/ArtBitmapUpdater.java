/*
 * Coroutine body run once an artwork bitmap has loaded. It hands the bitmap to the service's
 * metadata builder under the platform art key, passes the builder's result to the media session,
 * logs and refreshes the notification. ArtworkTarget launches it on the service's scope. create
 * copies the service and bitmap onto a fresh instance for each continuation, and invoke runs that
 * copy.
 */
package app.playback2;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;
import logging.Logger2;

public final class ArtBitmapUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService playerService;
    public final Bitmap bitmap;

    public ArtBitmapUpdater(TrackPlayerService trackPlayerService, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArtBitmapUpdater(this.playerService, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArtBitmapUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TrackPlayerService trackPlayerService = this.playerService;
        ((android.support.v4.media.MediaMetadataCompat.Builder) trackPlayerService.metadata.getBuilder()).b("android.media.metadata.ART", this.bitmap);
        Logger2 logger2 = trackPlayerService.logger;
        logger2.log("art loaded, updating mediaSession");
        android.support.v4.media.session.MediaSessionCompat mediaSession = trackPlayerService.mediaSession;
        // The notification is refreshed only after the session has received the metadata. If the
        // session was never set, the builder has already taken the bitmap, but
        // UninitializedPropertyAccessException is thrown and neither the session nor the
        // notification is touched.
        if (mediaSession != null) {
            mediaSession.e(((android.support.v4.media.MediaMetadataCompat.Builder) trackPlayerService.metadata.getBuilder()).a());
            logger2.log("Update notification from glide art loaded");
            TrackPlayerService.updateNotification(trackPlayerService);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
        throw null;
    }
}
