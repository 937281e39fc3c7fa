/*
 * Keeps the paused progress of ChannelDetailViewModel.loadUpcomingEvents. The iterator lets a loop
 * continue from the element where it paused, and the two collections hold the input and the items
 * collected so far. On resumption the value is stored and loadUpcomingEvents is re-entered with
 * this object.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class UpcomingContinuation extends ContinuationImpl {
    public Collection upcomingChannels, collected;
    public ChannelDetailViewModel viewModel;
    public Iterator upcomingIterator;
    public Object result;
    public int label;
    public final ChannelDetailViewModel owner;

    public UpcomingContinuation(ChannelDetailViewModel viewModelClass, Continuation continuation) {
        super(continuation);
        this.owner = viewModelClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadUpcomingEvents(this);
    }
}
