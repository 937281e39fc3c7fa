/*
 * Builds, once at class load, an int table sized to the ChannelPlaybackState constants that maps
 * slots 1 and 2 to switch cases 1 and 2; every other slot stays 0.
 */
package app.channel.viewmodel;

// Ordinal lookup table used by switches over AccessLevel
public abstract class AccessLevelMapper {
	public static final int[] $SwitchMap$app$channel$viewmodel$AccessLevel;

	static {
		int[] mapping = new int[ChannelPlaybackState.values().length];
		// Each write is wrapped so that a NoSuchFieldError from reading the constant leaves that
		// slot at 0 instead of failing class loading.
		try {
			ChannelPlaybackState level = ChannelPlaybackState.Locked;
			mapping[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ChannelPlaybackState level = ChannelPlaybackState.Locked;
			mapping[2] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$channel$viewmodel$AccessLevel = mapping;
	}
}
