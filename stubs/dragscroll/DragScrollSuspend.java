// Stands in for the coroutine that Compose Material's PullRefreshState.animateIndicatorTo
// launches: the indicator goes to the given offset. The renderer's stand-in draws nothing, so it
// is put there at once rather than animated.
package dragscroll;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DragScrollSuspend implements Function2<Object, Continuation<? super Unit>, Object> {
    private final DragScrollState state;
    private final float offset;

    public DragScrollSuspend(DragScrollState state, float offset, Continuation<?> completion) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        state.position.setFloatValue(offset);
        return Unit.INSTANCE;
    }
}
