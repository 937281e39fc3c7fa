package app.player.monitor;

/**
 * The track starts at an offset into it, applied once the player is ready. Compared by offset, as the listener tells the states apart by type and value.
 */
public final class InitialOffsetPendingState implements PlayerState {
    public final long offsetMs;

    public InitialOffsetPendingState(long offsetMs) {
        this.offsetMs = offsetMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InitialOffsetPendingState && this.offsetMs == ((InitialOffsetPendingState) obj).offsetMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offsetMs);
    }

    @Override
    public final String toString() {
        return "InitialOffsetPendingState(offsetMs=" + this.offsetMs + ")";
    }
}
