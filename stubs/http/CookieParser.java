// Stand-in for OkHttp's cookie date patterns (private members of okhttp3.Cookie, so the real jar's
// can't be named), under the name their caller uses: the same four patterns.
package http;

import java.util.regex.Pattern;

public final class CookieParser {
    private CookieParser() {}

    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    // A month's number is read from its place in this pattern's text, so the names stay in order.
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
}
