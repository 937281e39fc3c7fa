/*
 * Records a rating-prompt outcome by first turning off the usage tracker's shouldPrompt flag and
 * then moving its counter store by one.
 */
package rating.prompt;

import kotlin.jvm.internal.Intrinsics;
import app.usage.AppUsageTracker;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RatingPrompter
{
    public final AppUsageTracker manager;
    
    /**
     * Both values of n run the same check and assignment, so n has no effect.
     */
    public RatingPrompter(final AppUsageTracker manager, final int n) {
        switch (n) {
            case 1:
                Intrinsics.checkNotNullParameter(manager, "ratingRequestManager");
                this.manager = manager;
                return;
            default:
                Intrinsics.checkNotNullParameter(manager, "ratingRequestManager");
                this.manager = manager;
                return;
        }
    }
    
    // Suspends while the counter store is updated; returns Unit once done.
    public Object promptRating(final boolean decrease, final Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        final AppUsageTracker manager = this.manager;
        if (decrease) {
            manager.shouldPrompt = false;
            // A true decrease adds -1 and a false one adds +1; in both cases shouldPrompt is
            // cleared first, so it is already off while the store call is suspended.
            Object outcome = manager.store.add(-1, continuation);
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any value the store returns without suspending is replaced by Unit;
            // COROUTINE_SUSPENDED is passed up so the caller suspends and is resumed later through
            // the continuation.
            if (outcome != suspended) {
                outcome = unit;
            }
            if (outcome == suspended) {
                return outcome;
            }
            return unit;
        }
        manager.shouldPrompt = false;
        Object outcome = manager.store.add(1, continuation);
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (outcome != suspended) {
            outcome = unit;
        }
        if (outcome == suspended) {
            return outcome;
        }
        return unit;
    }
}
