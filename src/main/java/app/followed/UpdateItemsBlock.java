/*
 * A resumable block that sends a channel-position list for a PlaylistItemSource and returns the
 * list the api kept. invoke runs a fresh instance from create with Unit as its input.
 * invokeSuspend moves the label to 1 before calling updateFavoriteChannels, so resuming after a
 * suspension only returns the value it is given.
 */
package app.followed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block that updateItem runs on the source's dispatcher: it sends the member's followed
 * channel list and hands back the list the api kept.
 */
public final class UpdateItemsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PlaylistItemSource this$0;
    /**
     * Passed to updateFavoriteChannels as its member id.
     */
    public final long channelId;
    /**
     * The ChannelPosition entries to send, each turned into a channel id and position by
     * updateFavoriteChannels.
     */
    public final List items;

    public UpdateItemsBlock(PlaylistItemSource source, long channelId, List items, Continuation continuation) {
        super(2, continuation);
        this.this$0 = source;
        this.channelId = channelId;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries over both the captured id and the list, so each run sends the same request.
        return new UpdateItemsBlock(this$0, channelId, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateItemsBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                label = 1;
                Object result = FavoriteChannelsCallsKt.updateFavoriteChannels(this$0, channelId, items, this);
                // If the call suspends, the marker goes up and the saved list arrives through case
                // 1; otherwise the list is returned right away.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return result;
            }
            case 1:
                // Resumed with the call's result once it suspended.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
