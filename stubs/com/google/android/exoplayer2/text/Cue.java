// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: a subtitle
// cue as the values that place and size it (Cue), and its builder.
package com.google.android.exoplayer2.text;

import android.graphics.Bitmap;
import android.text.Layout;

public final class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    public static final int LINE_TYPE_FRACTION = 0;
    public static final int ANCHOR_TYPE_START = 0;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    // Public here: the subtitle code that builds image cues calls it directly.
    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
               float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
               float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
               int verticalType, float shearDegrees) {
        // The library's Cue constructor throws unless exactly one of text and bitmap is set, and
        // it stores a copy of the text (a SpannedString for spanned text, a String otherwise).
        // This stub checks neither and keeps the CharSequence it is passed, so a built cue still
        // shares the SpannableStringBuilder that the TTML walk appended to.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }

    public static final class Builder {
        private CharSequence text;
        private Bitmap bitmap;
        private Layout.Alignment textAlignment;
        private Layout.Alignment multiRowAlignment;
        private float line = DIMEN_UNSET;
        private int lineType = TYPE_UNSET;
        private int lineAnchor = TYPE_UNSET;
        private float position = DIMEN_UNSET;
        private int positionAnchor = TYPE_UNSET;
        private int textSizeType = TYPE_UNSET;
        private float textSize = DIMEN_UNSET;
        private float size = DIMEN_UNSET;
        private float bitmapHeight = DIMEN_UNSET;
        private boolean windowColorSet;
        private int windowColor = 0xFF000000;
        private int verticalType = TYPE_UNSET;
        private float shearDegrees;

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Builder setLine(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        public Builder setLineAnchor(int lineAnchor) {
            this.lineAnchor = lineAnchor;
            return this;
        }

        public Builder setPosition(float position) {
            this.position = position;
            return this;
        }

        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        public Builder setTextSize(float textSize, int textSizeType) {
            this.textSize = textSize;
            this.textSizeType = textSizeType;
            return this;
        }

        public Builder setVerticalType(int verticalType) {
            this.verticalType = verticalType;
            return this;
        }

        public Cue build() {
            return new Cue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                    verticalType, shearDegrees);
        }
    }
}
