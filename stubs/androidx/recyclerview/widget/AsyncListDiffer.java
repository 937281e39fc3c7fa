// Stand-in for androidx.recyclerview.widget.AsyncListDiffer (AndroidX ships it only as an AAR from
// Google's repository): holds the current list and, on a new one, tells the adapter what changed.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AsyncListDiffer<T> {
    private final ListUpdateCallback mUpdateCallback;
    private final DiffUtil.ItemCallback<T> mItemCallback;
    // Package-private in the library; the shrunk diff callbacks outside the package read it.
    public final AsyncDifferConfig<T> mConfig;
    private final List<ListListener<T>> mListeners = new CopyOnWriteArrayList<>();
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();
    int mMaxScheduledGeneration;

    public AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), diffCallback);
    }

    public AsyncListDiffer(ListUpdateCallback listUpdateCallback, DiffUtil.ItemCallback<T> diffCallback) {
        mUpdateCallback = listUpdateCallback;
        mItemCallback = diffCallback;
        mConfig = new AsyncDifferConfig<>(diffCallback);
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    public void submitList(List<T> newList) {
        submitList(newList, null);
    }

    /**
     * The diff is worked out on the caller's thread (the main thread, as for the library's own
     * result), so the adapter sees the new list as soon as this returns.
     */
    public void submitList(final List<T> newList, final Runnable commitCallback) {
        // In AndroidX this count lets a newer submitList drop the result of an older diff that is
        // still running. Here each diff finishes before the call returns, so the count decides
        // nothing.
        mMaxScheduledGeneration++;
        if (newList == mList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        final List<T> previousList = mReadOnlyList;
        if (newList == null) {
            int countRemoved = mList.size();
            mList = null;
            mReadOnlyList = Collections.emptyList();
            mUpdateCallback.onRemoved(0, countRemoved);
            onCurrentListChanged(previousList, commitCallback);
            return;
        }
        if (mList == null) {
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            mUpdateCallback.onInserted(0, newList.size());
            onCurrentListChanged(previousList, commitCallback);
            return;
        }
        final List<T> oldList = mList;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return mItemCallback.areItemsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return mItemCallback.areContentsTheSame(oldItem, newItem);
                }
                if (oldItem == null && newItem == null) {
                    return true;
                }
                throw new AssertionError();
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return mItemCallback.getChangePayload(oldItem, newItem);
                }
                throw new AssertionError();
            }
        });
        mList = newList;
        mReadOnlyList = Collections.unmodifiableList(newList);
        result.dispatchUpdatesTo(mUpdateCallback);
        onCurrentListChanged(previousList, commitCallback);
    }

    private void onCurrentListChanged(List<T> previousList, Runnable commitCallback) {
        for (ListListener<T> listener : mListeners) {
            listener.onCurrentListChanged(previousList, mReadOnlyList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public void addListListener(ListListener<T> listener) {
        mListeners.add(listener);
    }

    public interface ListListener<T> {
        void onCurrentListChanged(List<T> previousList, List<T> currentList);
    }
}
