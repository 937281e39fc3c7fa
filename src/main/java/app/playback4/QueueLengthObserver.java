/*
 * Wraps a TrackPlayerHolder2, fixed at construction, under the name queueLength.
 */
package app.playback4;

public final class QueueLengthObserver {
    public final TrackPlayerHolder2 queueLength;

    public QueueLengthObserver(TrackPlayerHolder2 trackPlayerHolder2) {
        this.queueLength = trackPlayerHolder2;
    }
}
