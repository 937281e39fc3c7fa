/*
 * Two ChannelListItem markers, grid and list, told apart by reference.
 */
package app.channel.viewmodel;

public final class ChannelDisplayMode extends ChannelListItem {
	public static final ChannelDisplayMode grid = new ChannelDisplayMode();
	public static final ChannelDisplayMode list = new ChannelDisplayMode();
}
