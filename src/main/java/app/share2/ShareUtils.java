/*
 * Text helpers for share messages: fitting text into a 280-character limit, applying a transform
 * to a nullable value with a default, and turning a name into a hashtag.
 */
package app.share2;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShareUtils {
    /**
     * Matches any single character outside ASCII letters and digits; it is used both to split
     * words and to strip leftovers.
     */
    public static final Regex NON_ALPHANUMERIC = new Regex("[^A-Za-z\\d]");

    // Shortens the given part with an ellipsis so the text fits 280 characters;
    // uses the fallback when the text without that part is already too long.
    public static final String truncateText(String text, String part, String fallback) {
        String result = text;
        if (text.length() > 280) {
            // Worked example for a single occurrence of part: text of 300 characters with a part
            // of 50 gives a length of 250, so part keeps its first 29 characters plus the
            // ellipsis, making 250 + 30 = 280.
            int length = StringsKt.replace(text, part, "", false).length();
            if (length >= 280) {
                result = fallback;
            } else {
                String substring = part.substring(0, 279 - length);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                result = StringsKt.replace(text, part, substring.concat("\u2026"), false);
            }
        }
        return result;
    }

    public static final String mapOrDefault(String value, String defaultValue, Function1 transform) {
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        // The default wins both when value is null and when the transform returns null.
        if (value != null) {
            String mapped = (String) transform.invoke(value);
            if (mapped != null) {
                defaultValue = mapped;
            }
        }
        return defaultValue;
    }

    public static final String toHashtag(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        StringBuilder sb = new StringBuilder();
        // Ampersands become "And" before splitting, so "rock & roll" splits into rock, And and
        // roll and ends as "#RockAndRoll"; an empty input yields just "#".
        List words = NON_ALPHANUMERIC.split(StringsKt.replace(string, "&", "And", false), 0);
        for (Object item : words) {
            String word = (String) item;
            String capitalized = "";
            if (!(word.length() == 0)) {
                if (word.length() == 1) {
                    String upperCase = word.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    capitalized = upperCase;
                } else {
                    // Only the first character is uppercased, and the rest of the word keeps its
                    // case.
                    char firstUpper = Character.toUpperCase(word.charAt(0));
                    String substring = word.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    capitalized = firstUpper + substring;
                }
            }
            sb.append(capitalized);
        }
        String joined = sb.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
        String replaceAll = NON_ALPHANUMERIC.toPattern().matcher(joined).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return "#".concat(replaceAll);
    }
}
