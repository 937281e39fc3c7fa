// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the stream that keeps the first
// IOException its reads throw (ExceptionPassthroughInputStream), so the decoder's caller can rethrow it.
package com.bumptech.glide.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExceptionPassthroughInputStream extends FilterInputStream {
    private IOException exception;

    public ExceptionPassthroughInputStream(InputStream in) {
        super(in);
    }

    public IOException getException() {
        return exception;
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        try {
            return super.read(buffer, off, len);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return super.skip(n);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
