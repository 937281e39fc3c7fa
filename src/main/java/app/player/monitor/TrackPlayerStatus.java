/*
 * Immutable value pairing whether the player tries to play with whether it is buffering. equals
 * and hashCode compare both flags, so statuses with equal flags are interchangeable. The
 * performance monitor reports only changes of isTryingToPlay between consecutive statuses.
 */
package app.player.monitor;

public final class TrackPlayerStatus {
    public final boolean isBuffering;
    public final boolean isTryingToPlay;

    // The media session offers pause while the player tries to play, buffering included.
    public final boolean isPlaying() {
        return this.isTryingToPlay;
    }

    public TrackPlayerStatus(boolean isTryingToPlay, boolean isBuffering) {
        this.isTryingToPlay = isTryingToPlay;
        this.isBuffering = isBuffering;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackPlayerStatus)) {
            return false;
        }
        TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) obj;
        return this.isTryingToPlay == trackPlayerStatus.isTryingToPlay && this.isBuffering == trackPlayerStatus.isBuffering;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to Boolean.hashCode's 1231 or 1237, combined with factor 31; for example,
        // (true, false) gives 1231 * 31 + 1237 = 39398.
        return (((this.isTryingToPlay ? 1231 : 1237) * 31) + (this.isBuffering ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TrackPlayerStatus(isTryingToPlay=");
        sb2.append(this.isTryingToPlay);
        sb2.append(", isBuffering=");
        return com.mbridge.msdk.d.c_2.n(sb2, this.isBuffering, ")");
    }
}
