package app.playlist.ui;

// Maps a view type's ordinal to the branch taken in PlaylistsAdapter.onCreateViewHolder.
public abstract class ViewTypeMap {
    /**
     * Indexed by ordinal; entries left at zero fall to the default branch in onCreateViewHolder.
     */
    public static final int[] SWITCH_MAP;

    static {
        int[] cases = new int[ChannelFiltersViewModel.values().length];
        cases[6] = 1;
        cases[0] = 2;
        cases[1] = 3;
        cases[5] = 4;
        cases[2] = 5;
        cases[3] = 6;
        cases[4] = 7;
        SWITCH_MAP = cases;
    }
}
