package app.core2;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Writes a cache file's fields, big-endian, for CacheInputStream to read back.
 */
public final class CacheOutputStream extends DataOutputStream {
    public final int kind;

    public CacheOutputStream(OutputStream outputStream, int kind) {
        super(outputStream);
        this.kind = kind;
    }
}
