/*
 * Keeps the paused progress of ChannelDetailViewModel.toEventItem, with the pending event, the
 * live flag and a view-model reference stored across the pause. label selects the resume step and
 * result holds the delivered value.
 */
package app.channel.ui;

import app.schedule.UpcomingEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UpcomingEvent upcomingEvent;
    public ChannelDetailViewModel viewModel;
    public boolean isLive;
    public final ChannelDetailViewModel owner;

    public ContentStateContinuation(ChannelDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        // On resumption the first argument is null; the event for the paused call is kept in
        // upcomingEvent instead.
        return this.owner.toEventItem(null, this);
    }
}
