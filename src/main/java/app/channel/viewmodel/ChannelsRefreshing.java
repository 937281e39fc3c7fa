/*
 * One shared ChannelsUpdate instance, compared by reference.
 */
package app.channel.viewmodel;

public final class ChannelsRefreshing extends ChannelsUpdate {
	public static final ChannelsRefreshing instance = new ChannelsRefreshing();
}
