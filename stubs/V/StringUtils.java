// Stands in for the message helper that the app's shrinker filed in Compose runtime's package (V):
// a message with a number after it.
package V;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(int value, String message) {
        return message + value;
    }
}
