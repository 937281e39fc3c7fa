package app.channel.viewmodel;

/**
 * One shared ChannelListState instance, compared by reference.
 */
public final class EmptyChannelList extends ChannelListState {
	public static final EmptyChannelList instance = new EmptyChannelList();
}
