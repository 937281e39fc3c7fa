package app.player;

import app.content.ContentToken;

/** A show to play. */
public final class ShowPlayable extends PlayableItem {
    public ShowPlayable(ContentToken content) {
        super(content);
    }
}
