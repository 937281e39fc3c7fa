// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the builder of a track's format
// (Format.Builder), under the names the callers use.
package player;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List<byte[]> initializationData;
}
