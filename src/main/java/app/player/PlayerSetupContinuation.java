/*
 * Holds resume state for enrichWithAiringEvent$obrezo_app, with slots for a Track and a
 * ChannelContextData next to the result and label.
 */
package app.player;

import app.model2.ChannelContextData;
import app.model2.Track;

public final class PlayerSetupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Track playbackTarget;
    public ChannelContextData playbackSession;
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public PlayerSetupContinuation(PlayerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Marks label with its sign bit and then re-enters the function with null for both data
        // arguments and this object as the continuation.
        this.label = i | Integer.MIN_VALUE;
        return ((ExpandedPlayerViewModel) this.viewModel).enrichWithAiringEvent$obrezo_app(null, null, this);
    }
}
