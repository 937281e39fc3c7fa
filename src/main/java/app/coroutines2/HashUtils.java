package app.coroutines2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pieces shared by many generated hashCode and toString bodies. The hash steps take the running
 * hash already multiplied once, add the field's hash and multiply again, so that a chain of calls
 * gives the same value as the usual {@code 31 * h + field.hashCode()} loop.
 */
public abstract class HashUtils {
    private static int step(int hash, int prime, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * prime;
    }

    public static int combine(int hash, int prime, Object value) {
        return step(hash, prime, value);
    }

    public static int combineHash(int hash, int prime, Object value) {
        return step(hash, prime, value);
    }

    public static int addHash(int hash, int prime, Object value) {
        return step(hash, prime, value);
    }

    public static int hashCombine(int hash, int prime, Object value) {
        return step(hash, prime, value);
    }

    public static int mixHash(int hash, int prime, Object value) {
        return step(hash, prime, value);
    }

    public static int hashString(int hash, int prime, Object value) {
        return step(hash, prime, value);
    }

    /**
     * The adapters' toString: the label sized up front, the message being the one the null check
     * reports should the builder ever give no string.
     */
    public static String buildString(int capacity, String label, String message) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(label);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static String format(int capacity, String label, String message) {
        return buildString(capacity, label, message);
    }

    public static String adapterToString(int capacity, String label, String message) {
        return buildString(capacity, label, message);
    }

    private static String finish(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndFinish(int value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String appendInt(int value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String finishToString(int value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String finishWithInt(int value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    /**
     * The same step with the field first, as the bodies over a list field call it.
     */
    public static int hashList(Object value, int hash, int prime) {
        return step(hash, prime, value);
    }

    public static String appendLongAndEnd(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startMessage(int statusCode, String prefix, String url, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(url);
        sb.append(middle);
        sb.append(statusCode);
        sb.append(suffix);
        return sb;
    }

    /**
     * Enum values travel as their ordinal plus one, so 0 stands for null.
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static void checkParameter(int value, String name) {
        checkNotNull(value, name);
    }

    /**
     * A downloaded bitmap's status, 1 to 6 in the order the download handlers give them.
     */
    public static String statusName(int status) {
        switch (status) {
            case 1:
                return "NO_IMAGE";
            case 2:
                return "SUCCESS";
            case 3:
                return "DOWNLOAD_FAILED";
            case 4:
                return "NO_NETWORK";
            case 5:
                return "INIT_ERROR";
            case 6:
                return "SIZE_LIMIT_EXCEEDED";
            default:
                return "null";
        }
    }

    /** The CleverTap log of a failure: the message begun in the builder, then the exception's. */
    public static void report(Exception e, StringBuilder sb) {
        sb.append(e.getLocalizedMessage());
        com.clevertap.android.sdk.Logger.v(sb.toString());
    }

    /**
     * An analytics request's HTTP method, kept as an int: 1 unknown, then GET, POST, PUT, DELETE
     * and HEAD.
     */
    public static String requestMethod(int method) {
        switch (method) {
            case 2:
                return "GET";
            case 3:
                return "POST";
            case 4:
                return "PUT";
            case 5:
                return "DELETE";
            case 6:
                return "HEAD";
            default:
                return null;
        }
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
