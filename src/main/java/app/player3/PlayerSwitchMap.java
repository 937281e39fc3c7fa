/*
 * Builds, once at class initialization, an int table sized to PlaybackState's constant count that
 * maps positions 0 to 3 to case numbers 2, 1, 3 and 4, and a second table for
 * MediaPlayerController positions 6 and 7.
 */
package app.player3;

import app.player.MediaPlayerController;
import app.player.PlaybackState;

// Ordinal lookup tables for switches over the player enums.
public abstract class PlayerSwitchMap {
	public static final int[] $SwitchMap$app$player$PlaybackState;

	static {
		int[] playbackStates = new int[PlaybackState.values().length];
		// A NoSuchFieldError inside a try leaves that slot at 0 instead of failing class
		// initialization; an index past the array end is not caught.
		try {
			playbackStates[1] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			PlaybackState state = PlaybackState.BUFFERING;
			playbackStates[0] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			PlaybackState state = PlaybackState.BUFFERING;
			playbackStates[2] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			PlaybackState state = PlaybackState.BUFFERING;
			playbackStates[3] = 4;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$app$player$PlaybackState = playbackStates;
		int[] controllers = new int[MediaPlayerController.values().length];
		try {
			controllers[6] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			MediaPlayerController controller = MediaPlayerController.FOLLOWED_CHANNEL;
			controllers[7] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
