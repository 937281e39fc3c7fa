package app.core2;

/**
 * A cached response as the cache file keeps it: its HTTP status, whether it counts towards the
 * cache's statistics, and its metadata and body bytes (either may be missing).
 */
public final class CacheEntry {
    public final int code;
    public final boolean flag;
    public final byte[] metadata;
    public final byte[] body;

    public CacheEntry(int code, boolean flag, byte[] metadata, byte[] body) {
        this.code = code;
        this.flag = flag;
        this.metadata = metadata;
        this.body = body;
    }
}
