/*
 * A resumable block that runs one favorite-channels fetch for a PlaylistItemSource and hands back
 * its result. invoke starts a fresh copy made by create. invokeSuspend sets the label to 1 before
 * it calls fetchFavoriteChannels, so a resume after suspension lands in the branch that only
 * returns the value.
 */
package app.followed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block that fetchItems runs on the source's dispatcher: it fetches the member's followed
 * channels with their positions and hands back the fetch's result.
 */
public final class FetchItemsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the fetch is issued and 1 after; invokeSuspend picks its branch by this on each
     * entry.
     */
    public int label;
    public final PlaylistItemSource this$0;
    /**
     * Passed to fetchFavoriteChannels as its member id.
     */
    public final long channelId;

    public FetchItemsBlock(PlaylistItemSource source, long channelId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = source;
        this.channelId = channelId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchItemsBlock(this$0, channelId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance from label 0, with Unit as its starting value.
        return ((FetchItemsBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                label = 1;
                Object result = FavoriteChannelsCallsKt.fetchFavoriteChannels(this$0, channelId, this);
                // A suspended call returns the marker to the caller, and the result later arrives
                // through case 1; otherwise the result is returned at once.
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
                // Any label other than 0 or 1 ends here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
