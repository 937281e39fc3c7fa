package app.channel.viewmodel;

/**
 * Whether the followed channels can be edited: UNAVAILABLE while there is nothing to edit, OFF
 * when editing can start and ON while it is under way.
 */
public enum ChannelAvailability {
	UNAVAILABLE,
	ON,
	OFF
}
