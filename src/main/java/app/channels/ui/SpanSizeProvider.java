/*
 * Supplies a grid span size for each position, either delegated to a channels adapter or derived
 * from a curator adapter's item view types.
 */
package app.channels.ui;

import app.curator2.CuratorDetailAdapter;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

// Kind 0 asks the channels adapter for the span size; any other kind spans two columns for item types 1 and 3.
public final class SpanSizeProvider extends SpanSizeLookup {
    public final int kind;
    public final Object owner;

    public SpanSizeProvider(Object obj, int kind) {
        // The library's lookup has only a no-argument constructor.
        super();
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final int getSpanSize(int position) {
        int currentKind = this.kind;
        boolean isWide = false;
        int defaultSpan = 1;
        Object obj = this.owner;
        switch (currentKind) {
            case 0:
                // Before the fragment has an adapter, every position spans one column.
                ChannelsAdapter channelsAdapter = ((BaseChannelsFragment) obj).channelsAdapter;
                if (channelsAdapter != null) {
                    return channelsAdapter.getSpanSize(position);
                }
                return 1;
            default:
                // Item types 1 and 3 span two columns and every other type spans one; for example,
                // type 2 or type 0 gives 1, while type 3 gives 2.
                int itemViewType = ((CuratorDetailAdapter) obj).getItemViewType(position);
                if (itemViewType == 1) {
                    isWide = true;
                }
                if (isWide) {
                    return 2;
                }
                if (itemViewType != 2) {
                    return itemViewType == 3 ? 2 : 1;
                }
                return defaultSpan;
        }
    }
}
