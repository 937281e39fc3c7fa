package app.channel.viewmodel;

import app.home.NavigatorCallback;

/**
 * Callbacks the channels screen sends to its navigator.
 */
public interface ChannelsNavigationListener extends NavigatorCallback {
	void onChannelClick(long channelId);

	void onDismiss();

	/** Leaves the screen, back to the one it was opened from. */
	void navigateBack();

	void onRetry();

	/** Opens the premium offer, for a channel the user may not play yet. */
	void showPremium();
}
