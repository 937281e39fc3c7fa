/*
 * Coroutine body that puts a drawable's bitmap into the media session's metadata; it is launched
 * when a Glide load for the service is cleared. Only a BitmapDrawable yields a bitmap, and any
 * other drawable, or null, leads to a null bitmap under the art key. The metadata is then passed
 * to the session. Unlike ArtBitmapUpdater, it neither logs nor refreshes the notification.
 */
package app.playback2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

public final class ArtworkUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable artwork;
    public final TrackPlayerService playerService;

    public ArtworkUpdater(Drawable drawable, TrackPlayerService trackPlayerService, Continuation continuation) {
        super(2, continuation);
        this.artwork = drawable;
        this.playerService = trackPlayerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArtworkUpdater(this.artwork, this.playerService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArtworkUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Drawable drawable = this.artwork;
        BitmapDrawable bitmapDrawable;
        // instanceof is false for null, so a null drawable also takes the null branch. A
        // non-bitmap placeholder such as a vector drawable likewise gives null art rather than a
        // rendered bitmap.
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }
        Bitmap bitmap = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
        TrackPlayerService trackPlayerService = this.playerService;
        ((android.support.v4.media.MediaMetadataCompat.Builder) trackPlayerService.metadata.getBuilder()).b("android.media.metadata.ART", bitmap);
        android.support.v4.media.session.MediaSessionCompat mediaSession = trackPlayerService.mediaSession;
        // Throws UninitializedPropertyAccessException if the session is unset, after the builder
        // has already taken the new value.
        if (mediaSession != null) {
            mediaSession.e(((android.support.v4.media.MediaMetadataCompat.Builder) trackPlayerService.metadata.getBuilder()).a());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
        throw null;
    }
}
