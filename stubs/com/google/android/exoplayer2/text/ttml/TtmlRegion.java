// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: a TTML
// region, where its cues are placed and how large they are (TtmlRegion).
package com.google.android.exoplayer2.text.ttml;

public final class TtmlRegion {
    public final String id;
    public final float position;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float width;
    public final float height;
    public final int textSizeType;
    public final float textSize;
    public final int verticalType;

    public TtmlRegion(String id, float position, float line, int lineType, int lineAnchor, float width,
                      float height, int textSizeType, float textSize, int verticalType) {
        this.id = id;
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.width = width;
        this.height = height;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
    }
}
