package app.channel.viewmodel;

/**
 * A row of the channel list: a channel, an editable channel, a heading or a layout marker.
 */
public abstract class ChannelListItem {
}
