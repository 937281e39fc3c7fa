// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The items of a source in playing order, one window each. */
public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window) {
            throw new IndexOutOfBoundsException();
        }
    };

    public static final class Window {
        public MediaItem mediaItem;
        // Known when the source knows the item's length (a clipped source does), else unset.
        public long durationUs = C.TIME_UNSET;
    }

    /** A window's one period; its uid is the window's media item. No period holds ads here. */
    public static final class Period {
        public Object uid;
        public int windowIndex;
        public long positionInWindowUs;

        public int getAdGroupIndexAfterPositionUs(long positionUs) {
            return C_INDEX_UNSET;
        }
    }

    private static final int C_INDEX_UNSET = -1;

    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final Period getPeriod(int periodIndex, Period period) {
        period.uid = getUidOfPeriod(periodIndex);
        period.windowIndex = periodIndex;
        period.positionInWindowUs = 0;
        return period;
    }

    public final Object getUidOfPeriod(int periodIndex) {
        return getWindow(periodIndex, new Window()).mediaItem;
    }

    public final int getIndexOfPeriod(Object uid) {
        Window window = new Window();
        for (int i = 0; i < getWindowCount(); i++) {
            if (getWindow(i, window).mediaItem == uid) {
                return i;
            }
        }
        return C_INDEX_UNSET;
    }

    /** The media items of the windows, in order. */
    public final List<MediaItem> mediaItems() {
        List<MediaItem> items = new ArrayList<>();
        Window window = new Window();
        for (int i = 0; i < getWindowCount(); i++) {
            items.add(getWindow(i, window).mediaItem);
        }
        return items;
    }

    public static Timeline of(List<MediaItem> mediaItems) {
        List<Long> unknown = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            unknown.add(C.TIME_UNSET);
        }
        return of(mediaItems, unknown);
    }

    /** The items with the length of each, in microseconds (C.TIME_UNSET where not known). */
    public static Timeline of(List<MediaItem> mediaItems, List<Long> durationsUs) {
        final List<MediaItem> items = Collections.unmodifiableList(new ArrayList<>(mediaItems));
        final List<Long> durations = Collections.unmodifiableList(new ArrayList<>(durationsUs));
        return new Timeline() {
            @Override
            public int getWindowCount() {
                return items.size();
            }

            @Override
            public Window getWindow(int windowIndex, Window window) {
                window.mediaItem = items.get(windowIndex);
                window.durationUs = durations.get(windowIndex);
                return window;
            }
        };
    }

    /** The lengths of the windows, in order, in microseconds. */
    public final List<Long> durationsUs() {
        List<Long> durations = new ArrayList<>();
        Window window = new Window();
        for (int i = 0; i < getWindowCount(); i++) {
            durations.add(getWindow(i, window).durationUs);
        }
        return durations;
    }
}
