package app.player.monitor;

/**
 * After an ad the track resumes at the offset it had reached before the ad. Compared by offset, as the listener tells the states apart by type and value.
 */
public final class ResumeAfterAdPendingState implements PlayerState {
    public final long offsetMs;

    public ResumeAfterAdPendingState(long offsetMs) {
        this.offsetMs = offsetMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ResumeAfterAdPendingState && this.offsetMs == ((ResumeAfterAdPendingState) obj).offsetMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offsetMs);
    }

    @Override
    public final String toString() {
        return "ResumeAfterAdPendingState(offsetMs=" + this.offsetMs + ")";
    }
}
