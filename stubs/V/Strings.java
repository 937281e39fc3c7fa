// Stands in for the string-joining helper that the app's shrinker filed in Compose runtime's
// package (V): three parts joined in order.
package V;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
