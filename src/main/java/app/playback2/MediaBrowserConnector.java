/*
 * Coroutine body that tells the service's browse feature that its root has changed. It requires
 * the media browser helper to be set, then calls notifyRootChanged on the feature factory
 * directly. It also posts a RootChangeNotifier for the factory to the handler held in the
 * factory's quaternary slot, and that notifier runs later on the handler's thread, after this body
 * has returned.
 */
package app.playback2;

import app.di2.FeatureFactory;
import dispatch.HandlerHolder;
import dispatch.RootChangeNotifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

public final class MediaBrowserConnector extends SuspendLambda implements Function2 {
    public final TrackPlayerService playerService;

    public MediaBrowserConnector(TrackPlayerService trackPlayerService, Continuation continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaBrowserConnector(this.playerService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaBrowserConnector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TrackPlayerService trackPlayerService = this.playerService;
        // Guards both notifications: if the helper is unset, UninitializedPropertyAccessException
        // is thrown and neither the direct call nor the posted notifier happens.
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
