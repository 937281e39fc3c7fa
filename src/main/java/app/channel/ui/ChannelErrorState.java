package app.channel.ui;

/**
 * Single shared error state without fields.
 */
public final class ChannelErrorState extends InitializeContinuation {
    public static final ChannelErrorState instance = new ChannelErrorState();
}
