package app.playback;

/** The routine playing now and the item of it that plays; both null when no routine plays. */
public final class RoutineSession {
    public Object activeRoutine;
    public Object activeItem;
}
