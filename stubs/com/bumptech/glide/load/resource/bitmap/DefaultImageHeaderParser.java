// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class DefaultImageHeaderParser {
    /** How the parser reads a header: its stream readers implement it, under their callers' member names. */
    public interface Reader {
        /** Two bytes, high byte first. */
        int readInt() throws IOException;

        /** One byte, 0 to 255. */
        short readByte() throws IOException;

        /** Reads up to length bytes into buffer; gives how many it read. */
        int read(int length, byte[] buffer) throws IOException;

        /** Skips up to count bytes; gives how many it skipped. */
        long skip(long count) throws IOException;

        final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }
    }
}
