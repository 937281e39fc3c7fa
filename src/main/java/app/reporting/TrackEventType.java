package app.reporting;

/**
 * What a performance event records about a track: it started, ended, was skipped, was seeked
 * (the only kind with a destination time), or is still playing at a checkpoint. The label is the
 * value stored with the event and read back from it.
 */
public enum TrackEventType {
    Start("start"),
    End("end"),
    Skip("skip"),
    Seek("seek"),
    Checkpoint("checkpoint");

    public static final Companion Companion = new Companion();

    public final String label;

    TrackEventType(String label) {
        this.label = label;
    }

    /** Callers reach the label lookup through it and do the lookup inline. */
    public static final class Companion {
        private Companion() {
        }
    }
}
