// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: a track's
// format (Format) and its builder (Format.Builder), whose fields the callers set.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public Format(Builder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
    }

    public static final class Builder {
        public String id;
        public String sampleMimeType;
        public int selectionFlags;
        public String language;
        public int accessibilityChannel = -1;
        public List<byte[]> initializationData;
    }
}
