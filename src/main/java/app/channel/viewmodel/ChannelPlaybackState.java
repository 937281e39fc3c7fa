package app.channel.viewmodel;

/**
 * What the channel context menu offers for playback: play or pause the channel, or nothing while
 * it is locked.
 */
public enum ChannelPlaybackState {
	Locked,
	Playing,
	Paused
}
