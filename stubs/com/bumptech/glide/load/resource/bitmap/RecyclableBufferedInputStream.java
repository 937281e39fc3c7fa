// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: its recyclable buffered input
// stream (RecyclableBufferedInputStream), under the name and members the callers use.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in) {
        super(in);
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
