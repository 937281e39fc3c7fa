// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): the maker of the emoji
// spans (EmojiCompat.SpanFactory), under the name its caller uses.
package emoji;

public interface EmojiSpanFactory {
    EmojiSpan createSpan(EmojiData data);
}
