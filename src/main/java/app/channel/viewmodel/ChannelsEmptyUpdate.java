/*
 * One shared ChannelsUpdate instance, compared by reference.
 */
package app.channel.viewmodel;

public final class ChannelsEmptyUpdate extends ChannelsUpdate {
	public static final ChannelsEmptyUpdate instance = new ChannelsEmptyUpdate();
}
