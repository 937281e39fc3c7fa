/*
 * One shared ChannelsUpdate instance, compared by reference.
 */
package app.channel.viewmodel;

public final class ChannelsError extends ChannelsUpdate {
	public static final ChannelsError instance = new ChannelsError();
}
