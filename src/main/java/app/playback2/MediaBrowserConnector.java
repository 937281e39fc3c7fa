package app.playback2;

import app.di2.FeatureFactory;
import dispatch.HandlerHolder;
import dispatch.RootChangeNotifier;
import app.shim.Intrinsics;
import lang.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import functions.Function2;
import coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

/**
 * Coroutine body that tells connected browsers the media root has changed.
 */
public final class MediaBrowserConnector extends SuspendLambda implements Function2 {
    public final TrackPlayerService playerService;

    public MediaBrowserConnector(TrackPlayerService trackPlayerService, Continuation2 continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MediaBrowserConnector(this.playerService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaBrowserConnector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(obj);
        TrackPlayerService trackPlayerService = this.playerService;
        // Checks that the browser helper has been created and throws if not, even though the
        // helper itself is not used.
        if (trackPlayerService.mediaBrowserHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_mediaBrowserHelper");
            throw null;
        }
        FeatureFactory featureFactory = trackPlayerService.featureFactory;
        featureFactory.notifyRootChanged();
        ((HandlerHolder) featureFactory.quaternary).handler.post(new RootChangeNotifier(featureFactory));
        return Unit.INSTANCE;
    }
}
