package app.channel.viewmodel;

/**
 * What the channel list shows next: updated items, an empty list, a refresh or an error.
 */
public abstract class ChannelsUpdate {
}
