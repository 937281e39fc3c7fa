package app.util3;

import app.channels.DefaultStyle;
import app.channels.FilterType;
import app.channels.FollowedStyle;
import app.channels.PopularStyle;
import app.channels.SearchFilter;
import app.channels.Style;

/**
 * Reads back the channel list a media item was browsed from, as the media browser writes it into
 * the item's media id: the list's type id (FilterType.getTypeId) and, for a style or a search,
 * its key or query.
 */
public final class LogHolder {
    private LogHolder() {
    }

    /** Null for an unknown type id, or for a style or a search whose data is missing. */
    public static FilterType parseListContext(String contextData, int typeId) {
        switch (typeId) {
            case 1:
                return PopularStyle.POPULAR;
            case 2:
                return DefaultStyle.DEFAULT;
            case 3:
                return FollowedStyle.FOLLOWED;
            case 4:
                return contextData != null ? new Style(contextData) : null;
            case 5:
                return contextData != null ? new SearchFilter(contextData) : null;
            default:
                return null;
        }
    }
}
