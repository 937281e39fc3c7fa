package app.channel.viewmodel;

/**
 * What went wrong on a channel list, for its screen to tell the member: the list's filter could
 * not be found.
 */
public enum ChannelErrorState {
	UNKNOWN_STYLE_FILTER
}
