// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): the emoji metadata of the
// font (MetadataRepo), as a trie of the emoji code point sequences, under the name its caller uses.
package emoji;

public final class EmojiMetadataRepo {
    public final EmojiNode rootNode = new EmojiNode(1024);

    /** Adds one emoji with its code point sequence. */
    public void put(EmojiData emoji, int[] codePoints) {
        rootNode.put(emoji, codePoints, 0);
    }
}
