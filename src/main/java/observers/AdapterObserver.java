package observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a list's empty view in place of the list while its adapter holds no items, and the list
 * again once items arrive. With no empty view the list is left as it is.
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;
    public final View emptyView;

    public AdapterObserver(RecyclerView recyclerView, RecyclerView.Adapter adapter, View emptyView) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.emptyView = emptyView;
        // The adapter may already hold items, or none, before any change is reported.
        showEmptyViewIfEmpty();
    }

    private void showEmptyViewIfEmpty() {
        View emptyView = this.emptyView;
        if (emptyView == null) {
            return;
        }
        boolean empty = this.adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChanged() {
        showEmptyViewIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        showEmptyViewIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        showEmptyViewIfEmpty();
    }
}
