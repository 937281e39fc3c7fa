// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): the callback that marks an
// excluded emoji sequence in the metadata (EmojiProcessor.MarkExclusionCallback), under the name
// its caller uses.
package prefetch;

import emoji.EmojiCallback;
import emoji.EmojiData;

public final class StringEmojiCallback implements EmojiCallback {
    private final String exclusion;
    private boolean marked;

    public StringEmojiCallback(String exclusion, boolean marked) {
        this.exclusion = exclusion;
        this.marked = marked;
    }

    @Override
    public boolean onEmoji(CharSequence text, int start, int end, EmojiData data) {
        // Only an emoji that spans the whole excluded sequence is marked.
        if (start == 0 && end == exclusion.length()) {
            data.setExclusion(true);
            marked = true;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return marked;
    }
}
