// Stand-in for androidx.recyclerview.widget.DiffUtil (AndroidX ships it only as an AAR from
// Google's repository): works out the removals, insertions and changes that turn one list into
// another, from a longest common subsequence of the items that are the same.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class DiffUtil {
    private DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int oldSize = cb.getOldListSize();
        int newSize = cb.getNewListSize();
        // lcs[i][j]: length of the longest common run of same items in old[i..] and new[j..]
        int[][] lcs = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        List<int[]> matches = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < oldSize && j < newSize) {
            if (cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                matches.add(new int[] {i, j});
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return new DiffResult(cb, matches, oldSize, newSize);
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static class DiffResult {
        public static final int NO_POSITION = -1;
        private final Callback mCallback;
        private final List<int[]> mMatches;
        private final int mOldSize;
        private final int mNewSize;

        DiffResult(Callback callback, List<int[]> matches, int oldSize, int newSize) {
            mCallback = callback;
            mMatches = matches;
            mOldSize = oldSize;
            mNewSize = newSize;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        /**
         * Walks the matches from the end so that the positions reported are right for a list that
         * is changed as the calls arrive.
         */
        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            int n = mMatches.size();
            for (int k = n; k >= 0; k--) {
                int prevOld = k == 0 ? -1 : mMatches.get(k - 1)[0];
                int prevNew = k == 0 ? -1 : mMatches.get(k - 1)[1];
                int curOld = k == n ? mOldSize : mMatches.get(k)[0];
                int curNew = k == n ? mNewSize : mMatches.get(k)[1];
                if (k < n && !mCallback.areContentsTheSame(curOld, curNew)) {
                    updateCallback.onChanged(curOld, 1, mCallback.getChangePayload(curOld, curNew));
                }
                int removed = curOld - prevOld - 1;
                int inserted = curNew - prevNew - 1;
                if (removed > 0) {
                    updateCallback.onRemoved(prevOld + 1, removed);
                }
                if (inserted > 0) {
                    updateCallback.onInserted(prevOld + 1, inserted);
                }
            }
        }
    }
}
