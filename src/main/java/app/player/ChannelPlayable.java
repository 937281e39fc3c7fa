package app.player;

import app.content.ContentToken;

/** A channel to play. */
public final class ChannelPlayable extends PlayableItem {
    public ChannelPlayable(ContentToken content) {
        super(content);
    }
}
