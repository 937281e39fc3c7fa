/*
 * Builds, once when the class loads, an int array sized to the number of SearchError constants,
 * with slot 0 set to 1 and slot 1 set to 2; every other slot stays 0.
 */
package app.ui.search;

import app.search.SearchError;

public abstract class SearchStatusSwitchMap {
    public static final int[] $SwitchMap$SearchError;

    // Switch lookup table indexed by status ordinal
    static {
        int[] ordinals = new int[SearchError.values().length];
        // Each step is wrapped, so a missing enum constant leaves its slot at 0 instead of failing
        // class initialization.
        try {
            SearchError status = SearchError.FAILED_TO_SEARCH;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SearchError status = SearchError.SEARCH_LIMIT_REACHED;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$SearchError = ordinals;
    }
}
