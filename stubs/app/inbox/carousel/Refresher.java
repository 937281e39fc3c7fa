// Stand-in for CleverTap's inbox list refresh task (an anonymous runnable of the inbox list
// fragment, served only as an AAR), under the name its caller uses: once the inbox's messages
// change, the list shows them afresh.
package app.inbox.carousel;

import androidx.recyclerview.widget.RecyclerView;

public final class Refresher {
    public final RecyclerView list;

    public Refresher(RecyclerView list) {
        this.list = list;
    }

    public void refresh() {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
