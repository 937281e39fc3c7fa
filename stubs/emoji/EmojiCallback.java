// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): what the emoji processor
// does with each emoji it finds (EmojiProcessor.EmojiProcessCallback), under the name its caller uses.
package emoji;

public interface EmojiCallback {
    /** Returns false to stop the processing. */
    boolean onEmoji(CharSequence text, int start, int end, EmojiData data);

    Object result();
}
