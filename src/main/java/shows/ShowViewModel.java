package shows;

/**
 * The show screen's state as the playback-request factory holds it: the factory keeps it beside
 * the session coordinator and the playback scope, and no file reads a member on it yet.
 */
public final class ShowViewModel {
}
