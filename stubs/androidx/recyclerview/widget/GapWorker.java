// Stand-in for androidx.recyclerview.widget.GapWorker (RecyclerView ships in Google's repository):
// only its prefetch task record, which the merged comparator orders.
package androidx.recyclerview.widget;

public final class GapWorker {

    /** One prefetch to run: a task whose view is gone is stale and waits behind the others. */
    public static final class Task {
        public boolean immediate;
        public int viewVelocity;
        public int distanceToItem;
        public RecyclerView view;
        public int position;
    }
}
