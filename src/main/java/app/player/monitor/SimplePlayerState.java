package app.player.monitor;

/**
 * The track states that carry no offset.
 */
public enum SimplePlayerState implements PlayerState {
    IDLE,
    // The live offset is computed from the server clock once the player is ready.
    SYNC_SCHEDULED,
    RECOVERY_FAILED,
    SEEKING
}
