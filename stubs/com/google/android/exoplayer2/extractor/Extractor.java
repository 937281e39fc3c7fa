// Stand-in for ExoPlayer's Extractor (ExoPlayer comes only as an AAR): takes the samples out of a
// container format; its owner releases it when the media is done with.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface Extractor {
    /** Whether the input starts with this extractor's format; may only peek, never read. */
    boolean sniff(ExtractorInput input) throws IOException;

    /** Hands the extractor the output its tracks are written to. */
    void init(ExtractorOutput output);

    void release();
}
