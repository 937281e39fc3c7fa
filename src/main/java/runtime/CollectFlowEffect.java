/*
 * Turns a flow into the producer of a produced state. create binds a fresh copy to the
 * ProduceStateScope it is given, and invoke both makes that copy and starts it. invokeSuspend has
 * two entry points: label 0 builds a collector that writes each emitted value into the scope and
 * starts collecting, and label 1 is where the coroutine resumes once collect returns. The
 * collection ends only when the flow completes or fails, or the coroutine is cancelled.
 */
package runtime;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The producer of a flow collected as composition state: every value the flow emits becomes the
 * state's value. A context other than the empty one runs the collection there.
 */
public final class CollectFlowEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as Object, so any value that is not a CoroutineContext counts as no context at all.
     */
    public final Object context;
    public final Flow flow;
    /**
     * The receiver that create stores, read once at label 0 as the state scope.
     */
    public Object L$0;
    /**
     * 0 means not started and 1 means waiting on collect; any other value is rejected.
     */
    public int label;

    public CollectFlowEffect(Object context, Flow flow, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own copy with the same context and flow, so one instance's label is
        // never reused.
        CollectFlowEffect effect = new CollectFlowEffect(this.context, this.flow, continuation);
        effect.L$0 = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectFlowEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ProduceStateScope scope = (ProduceStateScope) this.L$0;
            FlowCollector collector = (value, continuation) -> {
                scope.setValue(value);
                return Unit.INSTANCE;
            };
            Flow source = this.flow;
            // flowOn changes only where the upstream emits; the collector, and so setValue, stays
            // in the calling coroutine's context, so an empty context would change nothing.
            if (this.context instanceof CoroutineContext && this.context != EmptyCoroutineContext.INSTANCE) {
                source = FlowKt.flowOn(source, (CoroutineContext) this.context);
            }
            this.label = 1;
            // When collect suspends, handing the marker back parks this coroutine, which later
            // re-enters with label 1.
            if (source.collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // obj holds collect's outcome, so a failed collection rethrows here and a normal one
            // ends with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
