package app.core2;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads a cache file's fields in the order and byte order that CacheOutputStream writes them.
 */
public final class CacheInputStream extends DataInputStream {
    public final int kind;

    public CacheInputStream(InputStream inputStream, int kind) {
        super(inputStream);
        this.kind = kind;
    }
}
