// Stand-in for AndroidX RecyclerView's FastScroller (package-private there, public here for the
// scroll listener which took over its updateScrollPosition); the fields keep the shipped short
// names that listener uses: a the minimum range, k/l the vertical thumb's height and centre, n/o
// the horizontal thumb's width and centre, q/r the list's width and height, s the list, t/u
// whether each bar is needed, v the state.
package androidx.recyclerview.widget;

public class FastScroller {
    public static final int STATE_HIDDEN = 0;

    public int a;
    public int k;
    public int l;
    public int n;
    public int o;
    public int q;
    public int r;
    public RecyclerView s;
    public boolean t;
    public boolean u;
    public int v = STATE_HIDDEN;

    // setState: the bars are drawn over the list, so a change of state redraws it.
    public void k(int state) {
        v = state;
        if (s != null) {
            s.invalidate();
        }
    }
}
