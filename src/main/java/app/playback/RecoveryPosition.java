package app.playback;

/**
 * The last healthy position of a track, kept so that the track resumes there after an ad or a
 * failed seek.
 */
public class RecoveryPosition {
    public final long trackId;
    public final long position;

    public RecoveryPosition(long trackId, long position) {
        this.trackId = trackId;
        this.position = position;
    }

    @Override
    public final String toString() {
        return "RecoveryPosition(trackId=" + this.trackId + ", position=" + this.position + ")";
    }
}
