// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Plays its sources one after another; sources may be added and removed while it plays. */
public final class ConcatenatingMediaSource extends BaseMediaSource {
    private static final MediaItem PLACEHOLDER_MEDIA_ITEM = MediaItem.fromUri(Uri.EMPTY);

    /** A source of the list; the shipped code reads the source by this field. */
    public static final class MediaSourceHolder {
        public final MediaSource mediaSource;

        MediaSourceHolder(MediaSource mediaSource) {
            this.mediaSource = mediaSource;
        }
    }

    private final List<MediaSourceHolder> holders = new ArrayList<>();
    private final Map<MediaSource, Timeline> childTimelines = new IdentityHashMap<>();
    private boolean adding;
    // A source that is being added tells its timeline at once; the list refreshes after the add.
    private final MediaSourceCaller childCaller = (source, timeline) -> {
        boolean refresh;
        synchronized (this) {
            childTimelines.put(source, timeline);
            refresh = !adding;
        }
        if (refresh) {
            refreshSourceInfo();
        }
    };

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        for (MediaSource source : mediaSources) {
            add(holders.size(), source);
        }
    }

    @Override
    public MediaItem getMediaItem() {
        return PLACEHOLDER_MEDIA_ITEM;
    }

    public void addMediaSource(MediaSource mediaSource) {
        addMediaSource(getSize(), mediaSource);
    }

    public void addMediaSource(int index, MediaSource mediaSource) {
        synchronized (this) {
            add(index, mediaSource);
        }
        refreshSourceInfo();
    }

    public void removeMediaSourceRange(int fromIndex, int toIndex) {
        synchronized (this) {
            for (int i = toIndex - 1; i >= fromIndex; i--) {
                release(holders.remove(i).mediaSource);
            }
        }
        refreshSourceInfo();
    }

    public void clear() {
        removeMediaSourceRange(0, getSize());
    }

    public synchronized int getSize() {
        return holders.size();
    }

    /** getSize() under the name the shipped code calls. */
    public int size() {
        return getSize();
    }

    /** getSize() under the short name the shipped code calls. */
    public int E() {
        return getSize();
    }

    /** The holder at an index, as the shipped code reads it. */
    public synchronized MediaSourceHolder holderAt(int index) {
        return holders.get(index);
    }

    /** removeMediaSourceRange(0, toIndex): clear() as the shipped code inlines it. */
    public void F(int toIndex) {
        removeMediaSourceRange(0, toIndex);
    }

    private void add(int index, MediaSource source) {
        holders.add(index, new MediaSourceHolder(source));
        adding = true;
        try {
            source.prepareSource(childCaller);
        } finally {
            adding = false;
        }
    }

    private void release(MediaSource source) {
        source.releaseSource(childCaller);
        childTimelines.remove(source);
    }

    @Override
    protected synchronized Timeline createTimeline() {
        List<MediaItem> items = new ArrayList<>();
        List<Long> durationsUs = new ArrayList<>();
        for (MediaSourceHolder holder : holders) {
            Timeline timeline = childTimelines.get(holder.mediaSource);
            if (timeline != null) {
                items.addAll(timeline.mediaItems());
                durationsUs.addAll(timeline.durationsUs());
            }
        }
        return Timeline.of(items, durationsUs);
    }
}
