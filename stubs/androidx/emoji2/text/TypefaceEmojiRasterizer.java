// Stand-in for emoji2 (androidx.emoji2:emoji2), served only as an AAR: one emoji of the emoji font, and
// what the processor has learnt of it.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    /** Bit 4 is set when the system font draws the emoji itself, so no span is needed. */
    public int cacheFlags;

    public TypefaceEmojiRasterizer(int cacheFlags) {
        this.cacheFlags = cacheFlags;
    }
}
