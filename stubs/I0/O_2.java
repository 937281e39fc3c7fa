// Stand-in for a shrunk class of Compose UI's content-capture support, under the name its caller
// uses: the content-capture session lambda reads its static int only so the class is loaded first.
package I0;

public final class O_2 {
    public static int b;

    private O_2() {
    }
}
