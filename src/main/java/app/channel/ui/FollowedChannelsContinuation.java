/*
 * Keeps the paused progress of the static ChannelDetailViewModel.mapUpcomingEvents. The iterator
 * field lets a loop over a collection continue from the element where it paused, while the
 * collections and view-model references carry the data built so far. On resumption the value is
 * stored, label is flagged, and mapUpcomingEvents is re-entered with the owner and this object.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class FollowedChannelsContinuation extends ContinuationImpl {
    public Collection upcomingChannels;
    public ChannelDetailViewModel viewModel;
    public Iterator followedIterator;
    public Collection followedChannels;
    public ChannelDetailViewModel channelViewModel;
    public Object result;
    public int label;
    public final ChannelDetailViewModel owner;

    public FollowedChannelsContinuation(ChannelDetailViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return ChannelDetailViewModel.mapUpcomingEvents(this.owner, this);
    }
}
