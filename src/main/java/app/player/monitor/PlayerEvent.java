package app.player.monitor;

/**
 * What the player reports as it plays: its progress through a track, or a reset.
 */
public abstract class PlayerEvent {
}
