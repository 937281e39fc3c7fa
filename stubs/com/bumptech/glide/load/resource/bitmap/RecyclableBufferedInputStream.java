// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: its recyclable buffered input
// stream (RecyclableBufferedInputStream), under the name and members the callers use.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    private final ArrayPool byteArrayPool;

    public RecyclableBufferedInputStream(InputStream in) {
        this(in, null);
    }

    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
        this.byteArrayPool = byteArrayPool;
    }

    /** Gives the buffer back to the pool; the stream is not read after this. */
    public synchronized void release() {
        if (buf != null && byteArrayPool != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int getMarkLimit() {
        return marklimit;
    }

    public void setMarkLimit(int markLimit) {
        marklimit = markLimit;
    }
}
