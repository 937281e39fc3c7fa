/*
 * Feeds a RecyclerView with a paged list of episodes plus extra rows around them, and asks for the
 * next page as the user scrolls. getItemCount and getItemViewType together decide the row layout
 * from the episodes list and the endReached flag. onCreateViewHolder turns each view type into a
 * holder, and onBindViewHolder fills episode rows from EpisodeInfo and sets the text of the
 * position-0 row. The click callbacks are handed to each episode holder, and onLoadMore is invoked
 * directly when scrolling nears the end. The episodes list and endReached are public and mutable,
 * so whoever changes them must also notify the adapter.
 */
package app.dalvalix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Collection;
import java.util.List;

import org.joda.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.routing.ViewHelpers;

import app.belletix.ContentState;
import app.belletix.EpisodeInfo;

import app.model2.ImageKey;

import app.fragment.factory.MultiClickListener;

import app.premium.ui.PlaceholderViewHolder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import transition.ImageTransitionFactory;

public final class EpisodesAdapter extends RecyclerView.Adapter {
    /**
     * When true, no trailing row is added and onViewAttachedToWindow stops requesting more
     * episodes.
     */
    public boolean endReached;
    public final Function1 onPlayEpisodeClick;
    public final Function0 onLockedEpisodeClick;
    public final Function0 onLoadMore;
    /**
     * Starts as the empty list. When it is not empty, position 0 is taken by another row, so
     * episode rows are offset by one.
     */
    public List episodes;

    public EpisodesAdapter(RadioShowDetailsCallbacks onPlayEpisodeClick, RadioShowDetailsActions onLockedEpisodeClick, RadioShowDetailsActions onLoadMore) {
        this.onPlayEpisodeClick = onPlayEpisodeClick;
        this.onLockedEpisodeClick = onLockedEpisodeClick;
        this.onLoadMore = onLoadMore;
        this.episodes = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        List list = this.episodes;
        boolean isEmpty = ((Collection)list).isEmpty();
        // An empty list still yields one row, shown as type 0 or type 3 depending on endReached.
        int count = 1;
        // XOR with 1 turns endReached into 0 when true and 1 when false. Example: 3 episodes with
        // endReached false give 3 + 1 + 1 = 5 rows, and with endReached true they give 3 + 1 + 0 =
        // 4.
        if (!isEmpty) {
            // Header row plus the episodes, and one trailing row while the end of the list is not reached
            count = this.episodes.size() + 1 + ((this.endReached ? 1 : 0) ^ 1);
        }
        return count;
    }

    /**
     * Type 1 is the first row of a non-empty list, type 2 an episode, type 0 the trailing row
     * while more can load, and type 3 the single row of an empty list whose end is reached.
     * Example with 3 episodes and endReached false: positions 0, 1, 2, 3 and 4 give types 1, 2, 2,
     * 2 and 0.
     */
    @Override
    public final int getItemViewType(int position) {
        List list = this.episodes;
        boolean isEmpty = ((Collection)list).isEmpty();
        int nonEmptyType = 1;
        if (!isEmpty) {
            if (position == 0) {
                return nonEmptyType;
            }
            // Once endReached is true, every position after 0 is an episode, because the trailing
            // row no longer exists.
            if (position != getItemCount() - 1 || this.endReached) {
                return 2;
            }
        } else if (this.endReached) {
            return 3;
        }
        // Reached by an empty list with more to load, and by the last row of a non-empty list
        // while endReached is false.
        return 0;
    }

    /**
     * Only types 1 and 2 bind anything. Rows of type 0 and 3 keep whatever their holders were
     * built with.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int viewType = getItemViewType(position);
        if (viewType != 1) {
            if (viewType == 2) {
                EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
                List list = this.episodes;
                // position - 1 skips the row at position 0, so position 1 binds the first episode.
                EpisodeInfo info = (EpisodeInfo) list.get(position - 1);
                Intrinsics.checkNotNullParameter(info, "info");
                View rootView = episodeHolder.itemView;

                // imageRes holds the id of the child being looked up and is moved forward before
                // each lookup, so the throw after the nested checks names the first child that was
                // not found.
                int imageRes = 2131427521;
                TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, 2131427521);
                if (dateView != null) {
                    imageRes = 2131427542;
                    ImageView episodeImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131427542);
                    if (episodeImage != null) {
                        imageRes = 2131427844;
                        TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, 2131427844);
                        if (durationView != null) {
                            imageRes = 2131428167;
                            View lockIconContainer = ViewBindings.findChildViewById(rootView, 2131428167);
                            if (lockIconContainer != null) {
                                imageRes = 2131428626;
                                ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131428626);
                                if (actionButton != null) {
                                    imageRes = 2131428840;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, 2131428840);
                                    if (nameText != null) {
                                        imageRes = 2131428935;
                                        TextView artistText = (TextView) ViewBindings.findChildViewById(rootView, 2131428935);
                                        if (artistText != null) {
                                            // The root is cast to FrameLayout, so a root of
                                            // another layout type fails with ClassCastException.
                                            View episodeContainer = (FrameLayout) rootView;
                                            ContentState currentState = info.contentState;
                                            // 0 and 8 are View.VISIBLE and View.GONE, so the lock
                                            // overlay shows only for ContentState.Locked.
                                            lockIconContainer.setVisibility(currentState == ContentState.Locked ? 0 : 8);
                                            Resources resources = episodeContainer.getResources();
                                            // The image is requested at the pixel size of a
                                            // dimension resource under the COMPACT key. The same
                                            // drawable resource serves as both placeholder and
                                            // error image.
                                            int imageSize = resources.getDimensionPixelSize(2131165457);
                                            String episodeImageUrl = info.show.getImageUrl(imageSize, ImageKey.COMPACT);
                                            RequestBuilder<Drawable> episodeImageRequest = Glide.with(episodeContainer).load(episodeImageUrl).placeholder(2131231727).error(2131231727);

                                            DrawableTransitionOptions requestOptions = new DrawableTransitionOptions();
                                            requestOptions.transition(new ImageTransitionFactory(5));
                                            RequestBuilder<Drawable> finalImageRequest = episodeImageRequest.transition(requestOptions);

                                            finalImageRequest.into(episodeImage);

                                            int actionIcon;
                                            // The icon is picked by the state's enum ordinal, so
                                            // reordering the ContentState constants changes which
                                            // icon each state gets. Any ordinal other than 0, 1 or
                                            // 2 throws NoWhenBranchMatchedException.
                                            int ordinal = currentState.ordinal();
                                            if (ordinal == 0) {
                                                actionIcon = 2131231346;
                                            } else if (ordinal == 1) {
                                                actionIcon = 2131231349;
                                            } else if (ordinal == 2) {
                                                actionIcon = 2131231352;
                                            } else {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            actionButton.setImageResource(actionIcon);

                                            nameText.setText(info.title);
                                            artistText.setText(info.artistsTagline);

                                            Resources dateResources = rootView.getResources();
                                            String dateAired = info.dateAired;
                                            // A null dateAired is still passed into the format
                                            // string, and the visibility step below is what hides
                                            // the result.
                                            String releasedText = dateResources.getString(2132083136, dateAired);
                                            dateView.setText(releasedText);

                                            Resources durationResources = rootView.getResources();
                                            Duration duration = info.duration;
                                            // A null duration skips formatDuration and passes null
                                            // to the format string, and the view is then hidden
                                            // below.
                                            String formattedDuration = duration != null ? ViewHelpers.formatDuration(duration) : null;
                                            String durationText = durationResources.getString(2132082943, formattedDuration);
                                            durationView.setText(durationText);

                                            // Show/hide date text
                                            dateView.setVisibility(dateAired != null ? 0 : 8);
                                            // Show/hide duration text
                                            durationView.setVisibility(duration != null ? 0 : 8);

                                            // Only the action button gets a click listener here.
                                            // It receives the episode and its holder, whose public
                                            // callback fields it can reach.
                                            MultiClickListener clickAction = new MultiClickListener(14, info, episodeHolder);
                                            actionButton.setOnClickListener(clickAction);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing. getResourceName turns the
                // recorded id into its resource name for the message.
                String resourceName = rootView.getResources().getResourceName(imageRes);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            // The position-0 row of a non-empty list is type 1, which onCreateViewHolder builds as
            // an EndOfListViewHolder. Its root is used directly as the TextView.
            EndOfListViewHolder endHolder = (EndOfListViewHolder) holder;
            View view = endHolder.itemView;
            if (view == null) {
                throw new NullPointerException("rootView");
            } else {
                ((TextView) view).setText(2132083618);
            }
        }
    }

    /**
     * Maps view types to holders: 0 inflates a layout into a PlaceholderViewHolder, 1 builds an
     * EndOfListViewHolder, and 2 builds an EpisodeViewHolder sharing the adapter's two click
     * callbacks. Any other type, such as 3, gets a bare View.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder episodeViewHolder;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    Context context = parent.getContext();
                    episodeViewHolder = new PlaceholderViewHolder(new View(context));
                } else {
                    View rootView = ViewHelpers.inflate(parent, 2131624288, false);
                    // The fields are typed as Function1 and Function0 but are cast back to the
                    // concrete callback types the constructor stored, which the holder's
                    // constructor requires.
                    episodeViewHolder = new EpisodeViewHolder(rootView, (RadioShowDetailsCallbacks)this.onPlayEpisodeClick, (RadioShowDetailsActions)this.onLockedEpisodeClick);
                }
            } else {
                View rootView = ViewHelpers.inflate(parent, 2131624076, false);
                episodeViewHolder = new EndOfListViewHolder(rootView);
            }
        } else {
            View rootView = ViewHelpers.inflate(parent, 2131624080, false);
            episodeViewHolder = new PlaceholderViewHolder(rootView);
        }
        return episodeViewHolder;
    }

    // Loads more episodes when nearing the end of the list
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // Fires only for the holder at exactly getItemCount() - 5. Example: 21 episodes with
        // endReached false give 23 rows, so attaching position 18 requests the next page.
        // Attaching that row again after scrolling away calls onLoadMore again.
        if (!this.endReached && holder.getAdapterPosition() == getItemCount() - 5) {
            Function0 loadMoreCallback = this.onLoadMore;
            loadMoreCallback.invoke();
        }
    }
}
