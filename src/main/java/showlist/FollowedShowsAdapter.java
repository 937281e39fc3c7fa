/*
 * Lists followed shows in a RecyclerView from whole ShowState items, and ShowDiff lets a new list
 * update only the rows that changed. Each holder finds its title and button once, when it is
 * created. Each bind sets the title from the item's show and gives both views new listeners that
 * pass that show to the constructor's callbacks.
 */
package showlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.belletix.ShowState;
import app.schedule.Show;

import com.obrezo.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The followed shows list: a tap on a row opens the show, its button unfollows it. Both callbacks
 * get the row's show.
 */
public final class FollowedShowsAdapter extends ListAdapter<ShowState, FollowedShowsAdapter.ShowViewHolder> {
    public final Function1<Show, ?> onShowClicked;
    public final Function1<Show, ?> onUnfollowClicked;

    public FollowedShowsAdapter(Function1<Show, ?> onShowClicked, Function1<Show, ?> onUnfollowClicked) {
        // Java needs the super call first, so the diff callback is set before the callbacks are
        // checked. A null callback then throws NullPointerException.
        super(new ShowDiff());
        Intrinsics.checkNotNullParameter(onShowClicked, "onShowClicked");
        Intrinsics.checkNotNullParameter(onUnfollowClicked, "onUnfollowClicked");
        this.onShowClicked = onShowClicked;
        this.onUnfollowClicked = onUnfollowClicked;
    }

    @Override
    public ShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves adding the view to RecyclerView.
        return new ShowViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131623984, parent, false));
    }

    @Override
    public void onBindViewHolder(ShowViewHolder holder, int position) {
        // The show is read once here, so a later click passes the show bound now, not whatever
        // sits at this position by then.
        Show show = getItem(position).show;
        holder.title.setText(show.name);
        // A new listener replaces the old one, so a recycled holder no longer calls back with the
        // show it held before.
        holder.itemView.setOnClickListener(view -> this.onShowClicked.invoke(show));
        holder.unfollowButton.setOnClickListener(view -> this.onUnfollowClicked.invoke(show));
    }

    public static final class ShowViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View unfollowButton;

        public ShowViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.showTitle);
            this.unfollowButton = itemView.findViewById(R.id.secondButton);
        }
    }

    // Rows are the same show when the ids match; the whole state decides whether to rebind.
    private static final class ShowDiff extends DiffUtil.ItemCallback<ShowState> {
        @Override
        public boolean areItemsTheSame(ShowState oldItem, ShowState newItem) {
            return oldItem.show.id == newItem.show.id;
        }

        @Override
        public boolean areContentsTheSame(ShowState oldItem, ShowState newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
