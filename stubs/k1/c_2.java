// Stand-in for a shrunk outlined string helper (the caller's name): o joins its two parts.
package k1;

public final class c_2 {
    private c_2() {
    }

    public static String o(String first, String second) {
        return first + second;
    }
}
