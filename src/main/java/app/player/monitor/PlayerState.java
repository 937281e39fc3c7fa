package app.player.monitor;

/**
 * Where a queued track stands in the player: idle, waiting to seek to an offset, seeking, or
 * playing. The event listener moves each track wrapper through these states.
 */
public interface PlayerState {
}
