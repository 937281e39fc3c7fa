package app.content.availability;

import app.player.monitor.PlayerInfoStreams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that starts screening's listening-time count: the timers updater listens to the
 * player's status from now on, until screening stops and takes the listener off again.
 */
public final class AdsManager2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentAvailabilityManager this$0;

    public AdsManager2(ContentAvailabilityManager manager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsManager2(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdsManager2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ContentLockTimersUpdater updater = this.this$0.intervalUpdates;
        PlayerInfoStreams streams = updater.playerStatusSource;
        updater.logger.log("startContentListeningTimeUpdates");
        streams.statusStream.add(updater.periodicTask);
        // A listener only gets the statuses that follow, so the one standing now is handed over
        // too: a play already under way when screening starts is counted.
        updater.periodicTask.accept(streams.statusStream.value);
        return Unit.INSTANCE;
    }
}
