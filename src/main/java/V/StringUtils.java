// R8's outline of a message with a number after it, which the app's shrinker filed in Compose
// runtime's package (V): the app's own build made it, so it is no library's.
package V;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(int value, String message) {
        return message + value;
    }
}
