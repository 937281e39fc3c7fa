/*
 * A screen view model that reports the name Channels and a fixed NavigatorConfig.
 */
package app.channel.viewmodel;

import app.home.BaseViewModel2;
import app.home.NavigatorConfig;

public final class ChannelsTab extends BaseViewModel2 {

	public final String title = "Channels";
	/**
	 * 0xf5 & 2 and 0xf5 & 8 are both 0, and 0xf5 & 16 is 16, so all eight flags passed are true.
	 */
	public final NavigatorConfig config = new NavigatorConfig(true, (0xf5 & 2) == 0, true, (0xf5 & 8) == 0, (0xf5 & 16) != 0, true, true, true);

	@Override
	public final String getScreenName() {
		return this.title;
	}

	@Override
	public final NavigatorConfig getScreenState() {
		return this.config;
	}
}
