/*
 * One shared ChannelFilterOption instance, compared by reference.
 */
package app.channel.viewmodel;

import app.filter.ChannelFilterOption;

public final class NoTitleFilter extends ChannelFilterOption {
	public static final NoTitleFilter instance = new NoTitleFilter();
}
