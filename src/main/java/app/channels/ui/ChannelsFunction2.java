/*
 * Turns two-argument function references into work chosen by kind. Kind 0 forwards a pair of list
 * positions to the followed-channels view model as a launched reorder coroutine. Every other kind
 * takes a float and a continuation for a DragScrollState and returns a Float that is either the
 * incoming value or 0.
 */
package app.channels.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.lifecycle.ViewModelKt;

import app.channel.viewmodel.FollowedChannelReorderContinuation;
import app.channel.viewmodel.FollowedChannelsViewModel;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dragscroll.DragScrollState;
import dragscroll.DragScrollSuspend;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kind 0 moves a followed channel to a new position; any other kind handles the release of a drag-scroll.
public final class ChannelsFunction2 extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public ChannelsFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                FollowedChannelsViewModel followedChannelsViewModel = (FollowedChannelsViewModel) this.receiver;
                followedChannelsViewModel.getClass();
                // Both positions arrive as boxed Numbers unwrapped to int; the job is launched and
                // not awaited, so invoke returns Unit at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(followedChannelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowedChannelReorderContinuation(followedChannelsViewModel, intValue2, intValue, null));
                return Unit.INSTANCE;
            default:
                DragScrollState dragScrollState = (DragScrollState) this.receiver;
                float floatValue = ((Number) obj).floatValue();
                Continuation continuation2 = (Continuation) obj2;
                // While a drag is still in progress nothing is reported and the result is 0.
                if (!dragScrollState.isDragging()) {
                    // Passing the threshold fires the onBoundsReached callback read from the
                    // state, before DragScrollSuspend is launched with 0.
                    if (dragScrollState.currentOffset() > dragScrollState.threshold.getFloatValue()) {
                        ((Function0) dragScrollState.onBoundsReached.getValue()).invoke();
                    }
                    BuildersKt.launch(dragScrollState.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DragScrollSuspend(dragScrollState, 0.0f, null));
                    ParcelableSnapshotMutableFloatState parcelableSnapshotMutableFloatState = dragScrollState.pendingDelta;
                    // The float passes through only when some delta is pending and the float is
                    // non-negative: pending 12 with value 300 returns 300, while value -50 or
                    // pending 0 returns 0. pendingDelta is then reset so the next release starts
                    // from nothing pending.
                    floatValue = (parcelableSnapshotMutableFloatState.getFloatValue() == 0.0f || floatValue < 0.0f) ? 0.0f : floatValue;
                    parcelableSnapshotMutableFloatState.setFloatValue(0.0f);
                } else {
                    floatValue = 0.0f;
                }
                return new Float(floatValue);
        }
    }
}
