package formatting;

/**
 * The messages the ad side logs and reports: text around a number.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String before, long value, String after) {
        return before + value + after;
    }
}
