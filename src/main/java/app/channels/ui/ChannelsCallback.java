package app.channels.ui;

import kotlin.jvm.functions.Function0;

/**
 * The player's failure callback under the name the player's event listener takes it by: a track
 * that failed is recovered, as ChannelsFunction0's recovery kind does for the player it holds.
 */
public final class ChannelsCallback implements Function0 {
    public final ChannelsFunction0 recovery;

    public ChannelsCallback(ChannelsFunction0 recovery) {
        this.recovery = recovery;
    }

    @Override
    public final Object invoke() {
        return recovery.invoke();
    }
}
