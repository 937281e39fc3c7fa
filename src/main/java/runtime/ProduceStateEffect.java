/*
 * Runs a state producer as the effect of a produced composition state. Invoked with the effect's
 * CoroutineScope, it wraps the remembered MutableState in a StateScope that carries that scope's
 * context, then calls the producer with the StateScope as its first argument. Each write the
 * producer makes through the scope lands in the state, so readers of the state see every value. It
 * uses the same two-step label scheme as the flow collector: it starts at label 0 and resumes at
 * label 1.
 */
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The effect of a produced composition state: runs the producer in the effect's coroutine, with a
 * scope that writes into the remembered state.
 */
public final class ProduceStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called with the scope and this coroutine as its continuation; a CollectFlowEffect fits,
     * since it reads its first argument as a ProduceStateScope.
     */
    public final Function2 producer;
    /**
     * Every copy that create makes shares this one state, so all runs write to the same place.
     */
    public final MutableState state;
    public Object L$0;
    public int label;

    public ProduceStateEffect(Function2 producer, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.producer = producer;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver passed in is stored for invokeSuspend, which needs it to be a
        // CoroutineScope.
        ProduceStateEffect effect = new ProduceStateEffect(this.producer, this.state, continuation);
        effect.L$0 = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is the first result that starts the body at label 0.
        return ((ProduceStateEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The context is read once, at the start, and is fixed for the producer's whole run.
            CoroutineContext context = ((CoroutineScope) this.L$0).getCoroutineContext();
            ProduceStateScope scope = new StateScope(this.state, context);
            this.label = 1;
            // If the producer suspends, the marker goes back up and the coroutine resumes here at
            // label 1.
            if (this.producer.invoke(scope, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // A failure of the producer is rethrown; otherwise the effect ends with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            // Resuming with any label other than 0 or 1 is an error.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** The producer's view of the state: reads and writes go to the state, in the effect's context. */
    static final class StateScope implements ProduceStateScope {
        private final MutableState state;
        private final CoroutineContext context;

        StateScope(MutableState state, CoroutineContext context) {
            this.state = state;
            this.context = context;
        }

        @Override
        public Object getValue() {
            return this.state.getValue();
        }

        @Override
        public void setValue(Object value) {
            this.state.setValue(value);
        }

        @Override
        public Object component1() {
            // With this and component2 passing through to the state, destructuring the scope into
            // a value and a setter reads and writes the state itself.
            return this.state.component1();
        }

        @Override
        public Function1 component2() {
            return this.state.component2();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            // The effect's context as captured at the start, not the context of whoever later
            // reads the scope.
            return this.context;
        }
    }
}
