package app.playback;

/**
 * The recovery position as the player's event listener records it after seeking a track to its
 * offset.
 */
public final class SeekRecoveryState extends RecoveryPosition {
    public SeekRecoveryState(long trackId, long position) {
        super(trackId, position);
    }
}
