package app.coroutines2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The transition spec of a tab's animated value: given the transition's segment, the composer and
 * its changed flags, it answers the animation spec to run the segment with. Kind 6, the only one
 * constructed (by app.motion.AnimatedTabContent), answers the spec in target for every segment.
 */
public final class TabSpecLambda extends Lambda implements Function3 {
    public final Object target;
    public final int kind;

    public TabSpecLambda(Object target, int kind) {
        super(3);
        this.target = target;
        this.kind = kind;
    }

    public final Object h(Object segment, Object composer, int changed) {
        return this.target;
    }

    @Override
    public final Object invoke(Object segment, Object composer, Object changed) {
        return h(segment, composer, ((Number) changed).intValue());
    }
}
