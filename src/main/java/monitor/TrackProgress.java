package monitor;

/**
 * What the player tells its queue stream of the tracks it holds when it is asked to play with
 * none queued ({@link ProgressSource#EMPTY}): the queue monitor then loads the context's tracks,
 * and the player plays once they are added.
 */
public final class TrackProgress extends PlayerQueueUpdate {
    public final ProgressSource source;

    public TrackProgress(int size, ProgressSource source) {
        super(size, new QueueReset());
        this.source = source;
    }

    @Override
    public final String toString() {
        return "TrackProgress(size=" + this.size + ", source=" + this.source + ")";
    }
}
