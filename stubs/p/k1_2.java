// Stand-in for a shrunk library class, under the name its caller uses: the channel detail screen
// reads its static int only so the class is loaded first; the one use shows nothing more of it.
package p;

public final class k1_2 {
    public static int a;

    private k1_2() {
    }
}
