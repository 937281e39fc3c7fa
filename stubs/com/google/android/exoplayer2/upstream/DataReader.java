// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: what media
// bytes are read from (upstream.DataReader).
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface DataReader {
    /** Reads up to length bytes into buffer at offset; the count read, or C.RESULT_END_OF_INPUT (-1). */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
