package drawer;

/**
 * The drawer's state as TaskRunnable kind 11's constructor takes it; the runnable ignores it and
 * no caller names a member of it.
 */
public final class DrawerState {
}
