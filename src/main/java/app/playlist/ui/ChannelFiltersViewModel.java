package app.playlist.ui;

/**
 * The kinds of row in the playlists list, each with the view type that
 * PlaylistsAdapter.getItemViewType gives it; onCreateViewHolder finds the kind by its view type.
 */
public enum ChannelFiltersViewModel {
    HEADER(3),
    PLAYLIST(2),
    TAG(6),
    UNLOCK(4),
    FOOTER(7),
    PREMIUM_HEADING(5),
    DIVIDER(1);

    public final int viewType;

    ChannelFiltersViewModel(int viewType) {
        this.viewType = viewType;
    }
}
