// Stand-in for AndroidX emoji2 (androidx.emoji2:emoji2, an AAR only): the check whether the
// system font draws an emoji (EmojiCompat.GlyphChecker), under the name its caller uses.
package emoji;

public interface GlyphChecker {
    boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded);
}
