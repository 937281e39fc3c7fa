// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays its one-item source from a start to an end position, so the item's length is the span
 * between them (the source's own length where the end is the end of the source).
 */
public final class ClippingMediaSource extends BaseMediaSource {
    private final MediaSource mediaSource;
    private final long startUs;
    private final long endUs;
    private Timeline childTimeline;
    private boolean childPrepared;

    public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
        if (startPositionUs < 0) {
            throw new IllegalArgumentException("The start position is negative");
        }
        this.mediaSource = mediaSource;
        this.startUs = startPositionUs;
        this.endUs = endPositionUs;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    @Override
    protected synchronized Timeline createTimeline() {
        if (!childPrepared) {
            childPrepared = true;
            // The child tells its timeline at once; later changes of it refresh this one.
            mediaSource.prepareSource((source, timeline) -> {
                boolean refresh;
                synchronized (this) {
                    refresh = childTimeline != null;
                    childTimeline = timeline;
                }
                if (refresh) {
                    refreshSourceInfo();
                }
            });
        }
        List<MediaItem> items = childTimeline.mediaItems();
        List<Long> durationsUs = new ArrayList<>();
        for (long childDurationUs : childTimeline.durationsUs()) {
            long end = endUs == C.TIME_END_OF_SOURCE ? childDurationUs : endUs;
            durationsUs.add(end == C.TIME_UNSET ? C.TIME_UNSET : end - startUs);
        }
        return Timeline.of(items, durationsUs);
    }
}
