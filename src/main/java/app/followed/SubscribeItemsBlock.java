/*
 * A resumable block that fetches a subscriber's followed shows in one ordering and hands back the
 * fetch's result unchanged. invoke builds a fresh instance through create and runs it with Unit.
 * invokeSuspend sets the label to 1 before calling fetchOrderedItemsResult, so a later resume
 * takes the branch that just returns the delivered value.
 */
package app.followed;

import app.ordering.ShowOrdering;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block that subscribeItems runs on the subscriber's dispatcher: it fetches the member's
 * followed shows in the given ordering and hands back the fetch's result.
 */
public final class SubscribeItemsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until the fetch is issued and 1 afterwards; a resume reads it to skip the call.
     */
    public int label;
    public final ItemOrderingSubscriber this$0;
    public final long channelId;
    /**
     * Passed unchanged to fetchOrderedItemsResult together with channelId.
     */
    public final ShowOrdering ordering;

    public SubscribeItemsBlock(ItemOrderingSubscriber subscriber, long channelId, ShowOrdering ordering, Continuation continuation) {
        super(2, continuation);
        this.this$0 = subscriber;
        this.channelId = channelId;
        this.ordering = ordering;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all three captured values, so every invocation starts from label 0 with the same
        // request.
        return new SubscribeItemsBlock(this$0, channelId, ordering, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeItemsBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                label = 1;
                Object result = FetchOrderedItemsResultKt.fetchOrderedItemsResult(this$0, channelId, ordering, this);
                // A suspending fetch returns the marker upward, and the value comes back through
                // case 1; otherwise the result is returned directly.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return result;
            }
            case 1:
                // Resumed with the fetch's result once it suspended.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
