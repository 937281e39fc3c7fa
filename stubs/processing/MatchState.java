// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): the state machine that walks
// the metadata trie one code point at a time (EmojiProcessor.ProcessorSm), under the name its
// caller uses.
package processing;

import emoji.EmojiNode;

import java.util.Arrays;

public final class MatchState {
    /** 1 waiting for the first code point of a sequence, 2 walking a sequence. */
    public int phase = 1;
    public Object currentNode;
    public Object flushNode;
    public int matchedCount;
    public int lastCodePoint;
    private final EmojiNode rootNode;
    private final boolean useEmojiAsDefaultStyle;
    private final int[] emojiAsDefaultStyleExceptions;

    public MatchState(EmojiNode rootNode, boolean useEmojiAsDefaultStyle, int[] emojiAsDefaultStyleExceptions) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.useEmojiAsDefaultStyle = useEmojiAsDefaultStyle;
        this.emojiAsDefaultStyleExceptions = emojiAsDefaultStyleExceptions;
    }

    public void reset() {
        phase = 1;
        currentNode = rootNode;
        matchedCount = 0;
    }

    /** Whether a single code point shows as an emoji: by its metadata, a selector, or the setting. */
    public boolean isEmojiPresentation() {
        if (((EmojiNode) currentNode).data.isDefaultEmoji()) {
            return true;
        }
        // U+FE0F, the emoji variation selector
        if (lastCodePoint == 65039) {
            return true;
        }
        if (useEmojiAsDefaultStyle) {
            if (emojiAsDefaultStyleExceptions == null) {
                return true;
            }
            int codePoint = ((EmojiNode) currentNode).data.codePoints[0];
            return Arrays.binarySearch(emojiAsDefaultStyleExceptions, codePoint) < 0;
        }
        return false;
    }
}
