package viewmodel;

/**
 * How a liked track's row can be played. The list maps the ordinal straight to its icon, so the
 * order matters: Locked, then Playing, and anything after shows as paused.
 */
public enum PlayableState {
    Locked,
    Playing,
    Paused,
    NonPlayable
}
