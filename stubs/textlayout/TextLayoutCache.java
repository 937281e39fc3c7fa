// Stand-in for Compose foundation's MinLinesConstrainer (androidx.compose.foundation.text.modifiers,
// served only as an AAR), under the name its callers use: the inputs a text's minimum-lines height
// is worked out for, kept so that a later layout with the same inputs reuses it.
package textlayout;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutCache {
    /** The one created last, shared by every caller. */
    public static TextLayoutCache last;

    public final LayoutDirection layoutDirection;
    public final TextStyle style;
    public final Density density;
    public final FontFamily.Resolver fontResolver;

    public TextLayoutCache(LayoutDirection layoutDirection, TextStyle style, Density density, FontFamily.Resolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
