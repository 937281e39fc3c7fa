// Stand-in for androidx.recyclerview.widget.ViewInfoStore (RecyclerView ships in Google's
// repository): only its per-holder record, which the inlined store keeps.
package androidx.recyclerview.widget;

import androidx.core.util.Pools;

public class ViewInfoStore {

    /** What the store knows of one view holder: its flags and its item infos before and after layout. */
    public static class InfoRecord {
        public static final int FLAG_DISAPPEARED = 1;
        public static final int FLAG_PRE = 1 << 2;
        public static final int FLAG_POST = 1 << 3;

        /** Released records are kept for reuse. */
        public static final Pools.Pool<InfoRecord> sPool = new Pools.SimplePool<>(20);

        public int flags;
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        private InfoRecord() {
        }

        public static InfoRecord obtain() {
            InfoRecord record = sPool.acquire();
            return record == null ? new InfoRecord() : record;
        }
    }
}
