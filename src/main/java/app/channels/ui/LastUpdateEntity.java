package app.channels.ui;

/**
 * The kinds of row in the channels grid, each with the view type that
 * ChannelsAdapter.getItemViewType gives it; onCreateViewHolder finds the kind by its view type.
 */
public enum LastUpdateEntity {
    HEADER(1),
    CHANNEL(2),
    ACTION_TILE(3),
    BANNER(4),
    PREMIUM_HEADING(5),
    EDITABLE_CHANNEL(6);

    public final int viewType;

    LastUpdateEntity(int viewType) {
        this.viewType = viewType;
    }
}
