// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.util;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private Util() {
    }

    /** The value, or the nearer bound where it lies outside [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The name of a track type (C.TRACK_TYPE_*), for logs. */
    public static String getTrackTypeString(int trackType) {
        switch (trackType) {
            case -2:
                return "none";
            case -1:
                return "unknown";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera motion";
            default:
                return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }

    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /**
     * The index of the last element not above value (below it unless inclusive), or -1 when every
     * element is above it (0 when stayInBounds).
     */
    public static <T extends Comparable<? super T>> int binarySearchFloor(java.util.List<? extends Comparable<? super T>> list, T value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && list.get(index).compareTo(value) == 0) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
    /**
     * The index of the first element not below value (above it unless inclusive), or the array's
     * length when every element is below it (its last index when stayInBounds).
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (++index < array.length && array[index] == value) {
            }
            if (inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
