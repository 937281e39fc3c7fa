/*
 * Base for channel filters that maps each known subclass to a numeric type id and a display label
 * through instanceof chains. PopularStyle and DefaultStyle are themselves Styles, so both methods
 * test them before the general Style branch. Moving that branch earlier would give them id 4.
 */
package app.channels;

import kotlin.NoWhenBranchMatchedException;

public abstract class FilterType {
    /**
     * Returns 1 for popular, 2 for default, 3 for followed, 4 for any other Style and 5 for
     * search. A subclass outside these throws NoWhenBranchMatchedException. For example, new
     * Style("news") yields 4, while PopularStyle.POPULAR yields 1.
     */
    public final int getTypeId() {
        if (this instanceof PopularStyle) {
            return 1;
        }
        if (this instanceof DefaultStyle) {
            return 2;
        }
        if (this instanceof FollowedStyle) {
            return 3;
        }
        if (this instanceof Style) {
            return 4;
        }
        if (this instanceof SearchFilter) {
            return 5;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Uses the same branch order as getTypeId. A plain Style shows its key after a "Style("
     * prefix, and a search shows its query after "Search(".
     */
    public final String toString() {
        String strM;
        if (this instanceof PopularStyle) {
            strM = "Popular";
        } else if (this instanceof DefaultStyle) {
            strM = "All";
        } else if (this instanceof FollowedStyle) {
            strM = "Followed";
        } else if (this instanceof Style) {
            strM = com.mbridge.msdk.d.c_2.m(new StringBuilder("Style("), ((Style) this).key, ")");
        } else {
            if (!(this instanceof SearchFilter)) {
                throw new NoWhenBranchMatchedException();
            }
            strM = com.mbridge.msdk.d.c_2.m(new StringBuilder("Search("), ((SearchFilter) this).query, ")");
        }
        return strM;
    }
}
