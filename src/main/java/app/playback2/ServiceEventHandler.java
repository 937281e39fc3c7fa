/*
 * Flow collector on TrackPlayerService whose kind picks the reaction to each emission; the emitted
 * value itself is ignored. Kind 0 launches MediaBrowserConnector in the service scope. Any other
 * kind tells the feature factory its root changed and then posts a ReloadTask.
 */
package app.playback2;

import app.browser.HandlerHolder;
import app.browser.ReloadTask;

import app.di2.FeatureFactory;

import com.obrezo.app.TrackPlayerService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceEventHandler implements FlowCollector {
    public final int kind;
    public final TrackPlayerService service;

    public ServiceEventHandler(TrackPlayerService trackPlayerService, int i) {
        this.kind = i;
        this.service = trackPlayerService;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TrackPlayerService trackPlayerService = this.service;
                // launch returns immediately, so emit completes before the connector runs and
                // never suspends the collector.
                BuildersKt.launch(trackPlayerService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaBrowserConnector(trackPlayerService, null));
                return Unit.INSTANCE;
            default:
                TrackPlayerService trackPlayerService2 = this.service;
                // _mediaBrowserHelper must already be set; otherwise this throws
                // UninitializedPropertyAccessException before any notification or reload.
                if (trackPlayerService2._mediaBrowserHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mediaBrowserHelper");
                    throw null;
                }
                FeatureFactory featureFactory = trackPlayerService2.playerFeatures;
                featureFactory.notifyRootChanged();
                ((HandlerHolder) featureFactory.handlerHolder).handler.post(new ReloadTask(featureFactory));
                return Unit.INSTANCE;
        }
    }
}
