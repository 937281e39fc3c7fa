package theme;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The text sizes of the account forms (packed TextUnit values in sp): a for the form's title, b
 * for the text in its fields, c for its explanations and links, d for its button. The title and
 * explanation sizes are the content-locked screen's title and subtitle sizes.
 */
public final class ColorTokens {
    public static final long a = TextUnitKt.getSp(20);
    public static final long b = TextUnitKt.getSp(16);
    public static final long c = TextUnitKt.getSp(15);
    public static final long d = TextUnitKt.getSp(16);

    private ColorTokens() {
    }
}
