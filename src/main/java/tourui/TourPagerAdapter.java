package tourui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tour's pages: each page is a fixed layout, inflated whole, with nothing bound into it.
 */
public final class TourPagerAdapter extends RecyclerView.Adapter<TourPagerAdapter.PageHolder> {
    public final Integer[] pages;

    public TourPagerAdapter(Integer[] pages) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.pages = pages;
    }

    @Override
    public final int getItemCount() {
        return this.pages.length;
    }

    // The layout id serves as the view type, so each page is inflated from its own layout.
    @Override
    public final int getItemViewType(int position) {
        return this.pages[position];
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
