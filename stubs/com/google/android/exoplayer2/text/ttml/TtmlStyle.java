// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the style
// of a TTML element (TtmlStyle). Chaining takes from an ancestor style every attribute this style
// leaves unset, background colour included, as the library does.
package com.google.android.exoplayer2.text.ttml;

public final class TtmlStyle {
    public static final int UNSPECIFIED = -1;

    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int linethrough = UNSPECIFIED;
    public int underline = UNSPECIFIED;
    public int bold = UNSPECIFIED;
    public int italic = UNSPECIFIED;
    public int fontSizeUnit = UNSPECIFIED;
    public float fontSize;
    public String id;
    public int textCombine = UNSPECIFIED;
    public float shearPercentage = Float.MAX_VALUE;

    /**
     * This stub's chain carries over only the fields declared here, while the library's TtmlStyle
     * also inherits attributes such as text alignment, ruby and text emphasis, which this stub
     * does not have.
     */
    public TtmlStyle chain(TtmlStyle ancestor) {
        if (ancestor != null) {
            if (!hasFontColor && ancestor.hasFontColor) {
                fontColor = ancestor.fontColor;
                hasFontColor = true;
            }
            if (bold == UNSPECIFIED) {
                bold = ancestor.bold;
            }
            if (italic == UNSPECIFIED) {
                italic = ancestor.italic;
            }
            if (fontFamily == null && ancestor.fontFamily != null) {
                fontFamily = ancestor.fontFamily;
            }
            if (linethrough == UNSPECIFIED) {
                linethrough = ancestor.linethrough;
            }
            if (underline == UNSPECIFIED) {
                underline = ancestor.underline;
            }
            if (fontSizeUnit == UNSPECIFIED) {
                fontSizeUnit = ancestor.fontSizeUnit;
                fontSize = ancestor.fontSize;
            }
            if (textCombine == UNSPECIFIED) {
                textCombine = ancestor.textCombine;
            }
            if (shearPercentage == Float.MAX_VALUE) {
                shearPercentage = ancestor.shearPercentage;
            }
            if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
                backgroundColor = ancestor.backgroundColor;
                hasBackgroundColor = true;
            }
        }
        return this;
    }
}
