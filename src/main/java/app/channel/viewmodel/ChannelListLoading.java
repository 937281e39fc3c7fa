/*
 * One shared ChannelListState instance, compared by reference.
 */
package app.channel.viewmodel;

public final class ChannelListLoading extends ChannelListState {
	public static final ChannelListLoading instance = new ChannelListLoading();
}
