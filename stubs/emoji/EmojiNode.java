// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): a node of the emoji metadata
// trie (MetadataRepo.Node), under the name its caller uses.
package emoji;

import android.util.SparseArray;

public final class EmojiNode {
    /** The next code points of the sequences through this node. */
    public final SparseArray<EmojiNode> children;
    /** The emoji that ends here, or null when no sequence ends at this node. */
    public EmojiData data;

    public EmojiNode() {
        this(1);
    }

    public EmojiNode(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the emoji's code point sequence below this node, from index start on. */
    public void put(EmojiData emoji, int[] codePoints, int start) {
        EmojiNode node = children.get(codePoints[start]);
        if (node == null) {
            node = new EmojiNode();
            children.put(codePoints[start], node);
        }
        if (codePoints.length > start + 1) {
            node.put(emoji, codePoints, start + 1);
        } else {
            node.data = emoji;
        }
    }
}
