package monitor;

/**
 * A position in the current track, in milliseconds, as published on the player's seek stream.
 */
public final class TrackProgress {
    public final long positionMs;
    public final ProgressSource source;

    public TrackProgress(long positionMs, ProgressSource source) {
        this.positionMs = positionMs;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackProgress)) {
            return false;
        }
        TrackProgress other = (TrackProgress) obj;
        return this.positionMs == other.positionMs && this.source == other.source;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.positionMs) * 31 + (this.source == null ? 0 : this.source.hashCode());
    }

    @Override
    public final String toString() {
        return "TrackProgress(positionMs=" + this.positionMs + ", source=" + this.source + ")";
    }
}
