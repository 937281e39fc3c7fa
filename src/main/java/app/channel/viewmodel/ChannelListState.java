package app.channel.viewmodel;

/**
 * State of the channel filters list: loading, empty or loaded.
 */
public abstract class ChannelListState {
}
