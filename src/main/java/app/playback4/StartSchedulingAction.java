/*
 * A two-argument suspend block that starts ad and event scheduling through a FeatureFactory. It
 * registers the ScheduledAdsLauncher's listeners on the queue and stopped streams, records the
 * start time, and then adds a CallbackLambda listener to the ScheduledEventManager held by the
 * factory's secondary object. It finishes in one pass without suspending and returns Unit. create
 * builds a fresh copy bound to a new continuation, and invoke runs that copy.
 */
package app.playback4;

import ads.AdEventListener;
import ads.AdTimeTracker;
import ads.ScheduledAdsLauncher;
import app.callbacks.CallbackLambda;
import app.di2.FeatureFactory;
import app.player.monitor.PlayerInfoStreams;
import app.schedule.ScheduledEventManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.joda.time.DateTime;

public final class StartSchedulingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeatureFactory scheduleOwner;

    public StartSchedulingAction(FeatureFactory featureFactory, Continuation continuation) {
        super(2, continuation);
        this.scheduleOwner = featureFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSchedulingAction(this.scheduleOwner, continuation);
    }

    /**
     * Each call builds a new instance through create and runs its body at once with Unit; invoke
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StartSchedulingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block was resumed with a failure, this rethrows it before any listener is
        // registered.
        kotlin.ResultKt.throwOnFailure(obj);
        FeatureFactory featureFactory = this.scheduleOwner;
        // primary must be a ScheduledAdsLauncher, or the cast throws ClassCastException.
        ScheduledAdsLauncher launcher = (ScheduledAdsLauncher) featureFactory.primary;
        launcher.logger.log("startScheduling:");
        PlayerInfoStreams streams = launcher.stateFlow;
        // After these two calls, the launcher's listeners receive events from both the queue
        // stream and the stopped stream.
        streams.queueStream.addListener(launcher.onStateListener);
        AdEventListener adEventListener = launcher.onStartListener;
        streams.stoppedStream.addListener(adEventListener);
        AdTimeTracker timeTracker = launcher.timeTracker;
        // Time tracking starts from the moment scheduling begins.
        timeTracker.startTime = DateTime.now();
        com.google.firebase.messaging.n_2 scheduleObserver = (com.google.firebase.messaging.n_2) featureFactory.secondary;
        // secondary must be a com.google.firebase.messaging.n_2. The callback is built around it
        // and then added as a listener to the ScheduledEventManager in its b field.
        CallbackLambda task = new CallbackLambda(scheduleObserver, 19);
        ((ScheduledEventManager) scheduleObserver.b).addListener(task);
        return Unit.INSTANCE;
    }
}
