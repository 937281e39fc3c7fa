// Stand-in for androidx.recyclerview.widget.ConcatAdapter (AndroidX ships it only as an AAR from
// Google's repository): shows the items of several adapters one after the other.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class ConcatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Wrapper> mWrappers = new ArrayList<>();
    /** Global view type to the adapter and its own view type. */
    private final List<Object[]> mViewTypes = new ArrayList<>();
    private final Map<RecyclerView.ViewHolder, Wrapper> mBinders = new IdentityHashMap<>();

    @SafeVarargs
    public ConcatAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        this(Arrays.asList(adapters));
    }

    public ConcatAdapter(List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : adapters) {
            addAdapter(adapter);
        }
    }

    public boolean addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return addAdapter(mWrappers.size(), adapter);
    }

    /**
     * Unlike AndroidX, an adapter added while this one is already attached to a RecyclerView does
     * not get onAttachedToRecyclerView here. Only the adapters present when
     * onAttachedToRecyclerView runs get that call.
     */
    public boolean addAdapter(int index, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        for (Wrapper w : mWrappers) {
            if (w.adapter == adapter) {
                return false;
            }
        }
        Wrapper wrapper = new Wrapper(adapter);
        int start = offsetOf(index);
        mWrappers.add(index, wrapper);
        adapter.registerAdapterDataObserver(wrapper);
        if (adapter.getItemCount() > 0) {
            notifyItemRangeInserted(start, adapter.getItemCount());
        }
        return true;
    }

    public List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> getAdapters() {
        List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = new ArrayList<>();
        for (Wrapper w : mWrappers) {
            adapters.add(w.adapter);
        }
        return Collections.unmodifiableList(adapters);
    }

    private int offsetOf(int wrapperIndex) {
        int offset = 0;
        for (int i = 0; i < wrapperIndex; i++) {
            offset += mWrappers.get(i).adapter.getItemCount();
        }
        return offset;
    }

    private int offsetOf(Wrapper wrapper) {
        return offsetOf(mWrappers.indexOf(wrapper));
    }

    /** The wrapper holding a global position, with the position local to its adapter in [1]. */
    private Object[] locate(int position) {
        int local = position;
        for (Wrapper w : mWrappers) {
            int count = w.adapter.getItemCount();
            if (local < count) {
                return new Object[] {w, local};
            }
            local -= count;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Wrapper w : mWrappers) {
            count += w.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object[] found = locate(position);
        Wrapper w = (Wrapper) found[0];
        int localType = w.adapter.getItemViewType((Integer) found[1]);
        for (int i = 0; i < mViewTypes.size(); i++) {
            Object[] entry = mViewTypes.get(i);
            if (entry[0] == w && (Integer) entry[1] == localType) {
                return i;
            }
        }
        mViewTypes.add(new Object[] {w, localType});
        return mViewTypes.size() - 1;
    }

    /**
     * In its default mode without stable ids, AndroidX gives NO_ID here. This stub passes on the
     * child adapter's own id unchanged, so ids from different children can clash.
     */
    @Override
    public long getItemId(int position) {
        Object[] found = locate(position);
        return ((Wrapper) found[0]).adapter.getItemId((Integer) found[1]);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object[] entry = mViewTypes.get(viewType);
        Wrapper w = (Wrapper) entry[0];
        RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) w.adapter).createViewHolder(parent, (Integer) entry[1]);
        // The RecyclerView's pool sorts holders by the global type.
        holder.mItemViewType = viewType;
        return holder;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object[] found = locate(position);
        Wrapper w = (Wrapper) found[0];
        mBinders.put(holder, w);
        ((RecyclerView.Adapter) w.adapter).bindViewHolder(holder, (Integer) found[1]);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Where AndroidX throws for a holder this adapter did not bind, this stub skips the holder
        // silently.
        Wrapper w = mBinders.remove(holder);
        if (w != null) {
            ((RecyclerView.Adapter) w.adapter).onViewRecycled(holder);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Wrapper w = mBinders.get(holder);
        if (w != null) {
            ((RecyclerView.Adapter) w.adapter).onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Wrapper w = mBinders.get(holder);
        if (w != null) {
            ((RecyclerView.Adapter) w.adapter).onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        for (Wrapper w : mWrappers) {
            w.adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (Wrapper w : mWrappers) {
            w.adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    int findRelativeAdapterPositionIn(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int localPosition) {
        // Only the direct child adapter is matched. AndroidX passes the local position on into the
        // child, so it finds an adapter nested inside a child ConcatAdapter, but here such an
        // adapter gives NO_POSITION.
        if (adapter == this) {
            return localPosition;
        }
        Wrapper w = mBinders.get(holder);
        if (w == null || w.adapter != adapter) {
            return RecyclerView.NO_POSITION;
        }
        int local = localPosition - offsetOf(w);
        return local >= 0 && local < adapter.getItemCount() ? local : RecyclerView.NO_POSITION;
    }

    private final class Wrapper extends RecyclerView.AdapterDataObserver {
        final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

        Wrapper(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(offsetOf(this) + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = offsetOf(this);
            notifyItemMoved(offset + fromPosition, offset + toPosition);
        }
    }
}
