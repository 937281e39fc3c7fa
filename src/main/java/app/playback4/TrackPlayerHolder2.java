/*
 * Holds one BaseTrackPlayer, fixed at construction; QueueLengthObserver wraps an instance of this
 * holder.
 */
package app.playback4;

public final class TrackPlayerHolder2 {
    public final app.playback.BaseTrackPlayer trackPlayer;

    public TrackPlayerHolder2(app.playback.BaseTrackPlayer baseTrackPlayer) {
        this.trackPlayer = baseTrackPlayer;
    }
}
