package app.playlist2;

/**
 * Maps LockState ordinals to the case numbers used in switch statements.
 */
public abstract class LockStateSwitchMap {

	public static final int[] $SwitchMap$app$playlist2$LockState;

	static {
		// Maps LockState ordinals to the case labels used by switch statements
		// LockState is the play control's PlaybackState (playing, paused or locked).
		int[] map = new int[PlaybackState.values().length];
		// Each entry is guarded, so a missing enum constant leaves that slot at 0 instead of
		// failing class init.
		try {
			PlaybackState state = PlaybackState.Locked;
			map[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			PlaybackState state = PlaybackState.Locked;
			map[2] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$playlist2$LockState = map;
	}
}
