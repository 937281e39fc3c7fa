// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: thrown when
// none of the extractors tried reads the stream (source.UnrecognizedInputFormatException).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;

public class UnrecognizedInputFormatException extends ParserException {
    /** The uri of the stream that no extractor read. */
    public final Uri uri;

    public UnrecognizedInputFormatException(String message, Uri uri) {
        // C.DATA_TYPE_MEDIA: the media itself, not its manifest.
        super(message, null, false, 1);
        this.uri = uri;
    }
}
