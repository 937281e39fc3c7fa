package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrezo.app.views.DatePagerView;

/**
 * The views of the upcoming shows screen. The date pager is also read as the list's header, and
 * the shows list as dalvaLixList by its scroll listener; each pair holds the same view.
 */
public final class DalvaLixBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final DatePagerView datePagerView;
    public final DatePagerView header;
    public final RelativeLayout emptyRelativeLayout;
    public final TextView emptyTextView;
    public final RelativeLayout loadingRelativeLayout;
    public final RecyclerView upcomingShowsListView;
    public final RecyclerView dalvaLixList;

    public DalvaLixBinding(RelativeLayout rootView, DatePagerView datePagerView, RelativeLayout emptyRelativeLayout,
                           TextView emptyTextView, RelativeLayout loadingRelativeLayout, RecyclerView upcomingShowsListView) {
        this.rootView = rootView;
        this.datePagerView = datePagerView;
        this.header = datePagerView;
        this.emptyRelativeLayout = emptyRelativeLayout;
        this.emptyTextView = emptyTextView;
        this.loadingRelativeLayout = loadingRelativeLayout;
        this.upcomingShowsListView = upcomingShowsListView;
        this.dalvaLixList = upcomingShowsListView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
