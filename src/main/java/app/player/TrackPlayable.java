package app.player;

import app.content.ContentToken;

/** A track to play. */
public final class TrackPlayable extends PlayableItem {
    public TrackPlayable(ContentToken content) {
        super(content);
    }
}
