/*
 * Keeps the state of a suspended DalvaLixViewModel.collectShows call; its fields hold the show
 * collections, the iterator and the result between resumptions. On resume, invokeSuspend stores
 * the result, sets the top bit of resumeLabel and re-enters collectShows with this object.
 */
package app.belletix;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectShowsContinuation extends ContinuationImpl {
    public final DalvaLixViewModel owner;
    public DalvaLixViewModel presenter;
    public Collection shows;
    public Iterator iterator;
    public Collection filtered;
    public Object result;
    public int resumeLabel;

    public CollectShowsContinuation(DalvaLixViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits of resumeLabel stay as they were.
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.collectShows(null, null, this);
    }
}
