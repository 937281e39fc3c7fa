// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the error
// for media that can't be parsed (ParserException).
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    /** Whether the data is malformed, as opposed to of a kind no parser reads. */
    public final boolean contentIsMalformed;
    /** The C.DATA_TYPE_* of what was parsed. */
    public final int dataType;

    protected ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
