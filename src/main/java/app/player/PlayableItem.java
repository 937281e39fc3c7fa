package app.player;

import app.content.ContentToken;

/**
 * What the player can be handed to play: a channel, a show or a track, each with the content it
 * plays.
 */
public abstract class PlayableItem {
    public final ContentToken content;

    PlayableItem(ContentToken content) {
        this.content = content;
    }

    public final ContentToken getContent() {
        return content;
    }
}
