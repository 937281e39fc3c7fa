// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: what makes
// the extractors to try on a stream (extractor.ExtractorsFactory).
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
    /** New extractors to try, in order, on the media at uri with these response headers. */
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
