// Stand-in for a shrunk outlined string helper (the caller's name): m puts a number between two
// texts.
package K;

public final class m0_2 {
    private m0_2() {
    }

    public static String m(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
