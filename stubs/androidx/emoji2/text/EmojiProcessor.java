// Stand-in for emoji2 (androidx.emoji2:emoji2), served only as an AAR: of the processor that finds
// emoji in text, the callback told of each one found (the app holds one, merged into its code by
// the shrinker; its result type is left out, as that code implements it raw).
package androidx.emoji2.text;

public final class EmojiProcessor {
    private EmojiProcessor() {
    }

    public interface EmojiProcessCallback {
        /** Told of the emoji at [start, end); false stops the search. */
        boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer rasterizer);

        Object getResult();
    }
}
