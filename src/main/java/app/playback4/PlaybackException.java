/*
 * Checked exception with no message, shared through one INSTANCE.
 */
package app.playback4;

public final class PlaybackException extends Exception {
    public static final PlaybackException INSTANCE = new PlaybackException();
}
