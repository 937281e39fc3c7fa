package app.channel.viewmodel;

/**
 * The outcome of following or unfollowing a channel from its context menu, told once as a toast.
 * The menu picks its message by ordinal, so the order is fixed.
 */
public enum ChannelActionResult {
	FOLLOWED_CHANNEL,
	UNFOLLOWED_CHANNEL,
	FAILED_TO_FOLLOW,
	FAILED_TO_UNFOLLOW
}
