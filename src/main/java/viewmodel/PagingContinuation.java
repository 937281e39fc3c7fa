/*
 * Coroutine frame for LikesViewModel.applyUpVotes. invokeSuspend records the resumed result and
 * re-enters applyUpVotes with this frame.
 */
package viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;

public final class PagingContinuation extends ContinuationImpl {
    /**
     * The L$ fields keep applyUpVotes' collections and iterator across a suspension.
     */
    public LikesViewModel L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public int label;
    public final LikesViewModel this$0;
    public Object result;

    public PagingContinuation(LikesViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption of this frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        // On resumption the first argument is null; the frame and its label are what get handed
        // back.
        return this.this$0.applyUpVotes(null, this);
    }
}
