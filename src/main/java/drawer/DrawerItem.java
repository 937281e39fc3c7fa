package drawer;

import layout.Section;

/**
 * The rows of the navigation drawer, in the order they are listed. Each has its own view type, so
 * the adapter can tell rows and spacers apart when it creates their views.
 */
public enum DrawerItem {
    CHANNELS(0),
    MY_COLLECTION_DIVIDER(1),
    LIKES(2),
    DIVIDER(3),
    PREMIUM(4),
    SETTINGS(5);

    public final int viewType;

    DrawerItem(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The row highlighted for a destination; destinations that have no row of their own give
     * null, and then no row is highlighted.
     */
    public static DrawerItem drawerItemFor(Section section) {
        switch (section) {
            case Channels:
                return CHANNELS;
            case Likes:
                return LIKES;
            case Premium:
                return PREMIUM;
            case Settings:
                return SETTINGS;
            default:
                return null;
        }
    }
}
