// Stands in for firebase-messaging's ByteStreams.LimitedInputStream (its private copy of Guava's,
// which ByteStreams.limit hands out and the app's copy of ByteStreams.toByteArray reads): a stream
// that ends after at most limit bytes of the one it wraps.
package com.google.firebase.messaging;

import java.io.IOException;
import java.io.InputStream;

public final class d_2 extends InputStream {
    private final InputStream in;
    private long left;

    public d_2(InputStream in, long limit) {
        if (in == null) {
            throw new NullPointerException();
        }
        if (limit < 0) {
            throw new IllegalArgumentException("limit must be non-negative");
        }
        this.in = in;
        this.left = limit;
    }

    @Override
    public int read() throws IOException {
        if (left == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --left;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (left == 0) {
            return -1;
        }
        len = (int) Math.min(len, left);
        int result = in.read(b, off, len);
        if (result != -1) {
            left -= result;
        }
        return result;
    }
}
