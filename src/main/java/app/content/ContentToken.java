package app.content;

/**
 * A piece of content that can be named on its own (a channel, a show, a track), as the player's
 * notifications and reports show it.
 */
public interface ContentToken {
    String getName();
}
