/*
 * Coroutine frame for LikesViewModel.refresh. On resumption it stores the result and calls refresh
 * again with itself, so execution picks up from the label saved in this frame.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;

public final class LoadVotesContinuation extends ContinuationImpl {
    /**
     * The L$ fields keep refresh's state, collections and iterator across suspensions.
     */
    public LikesViewModel L$0;
    public VoteState L$1;
    public Collection L$2;
    public Iterator L$3;
    public MutableLiveData L$4;
    public Collection L$5;
    public int label;
    public final LikesViewModel this$0;
    public Object result;

    public LoadVotesContinuation(LikesViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resumption of this existing frame, not a fresh
        // call that needs a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
