package app.core2;

/**
 * The content lock's continuation; the manager only creates it, and no file reads it yet.
 */
public final class EpisodeListContinuation {
}
