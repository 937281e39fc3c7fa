package app.playlist2;

/**
 * Maps LockState ordinals to the case numbers used in switch statements.
 */
public abstract class LockStateSwitchMap {

	public static final int[] $SwitchMap$app$playlist2$LockState;

	static {
		// Maps LockState ordinals to the case labels used by switch statements
		int[] map = new int[LockState.values().length];
		// Each entry is guarded, so a missing enum constant leaves that slot at 0 instead of
		// failing class init.
		try {
			LockState state = LockState.Locked;
			map[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			LockState state = LockState.Locked;
			map[2] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$playlist2$LockState = map;
	}
}
