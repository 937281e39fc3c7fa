package app.follow;

/**
 * The first-time skips the server records once per member: of a track, and of a live show.
 */
public enum FirstTimeSkipType {
    FirstSkip,
    FirstLiveSkip
}
