/*
 * Two distinct NowPlayingState markers, idle and empty, told apart only by reference.
 */
package app.channel.viewmodel;

import app.nowplaying.NowPlayingState;

public final class NowPlayingIdle extends NowPlayingState {
	public static final NowPlayingIdle idle = new NowPlayingIdle();
	public static final NowPlayingIdle empty = new NowPlayingIdle();
}
