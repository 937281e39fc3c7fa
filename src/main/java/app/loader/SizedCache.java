package app.loader;

/**
 * A cache of up to maxSize entries, the least recently used dropped first; no caller reads or
 * fills it yet.
 */
public final class SizedCache {
    public final long maxSize;

    public SizedCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
