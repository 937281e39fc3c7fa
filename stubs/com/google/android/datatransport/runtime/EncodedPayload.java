// Stand-in for com.google.android.datatransport.runtime.EncodedPayload (Google's data transport
// runtime, served only as an AAR): an event's bytes with the encoding they are in.
package com.google.android.datatransport.runtime;

import java.util.Arrays;

public final class EncodedPayload {
    private final String encoding;
    private final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    // The transport runtime passes the encoding itself; the payload keeps its name.
    public EncodedPayload(com.google.android.datatransport.Encoding encoding, byte[] bytes) {
        this(encoding == null ? null : encoding.getName(), bytes);
    }

    public String getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncodedPayload)) {
            return false;
        }
        EncodedPayload that = (EncodedPayload) o;
        return encoding.equals(that.encoding) && Arrays.equals(bytes, that.bytes);
    }

    @Override
    public int hashCode() {
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }
}
