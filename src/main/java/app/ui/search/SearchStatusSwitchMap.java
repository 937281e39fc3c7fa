package app.ui.search;

import app.search.SearchStatus;

/**
 * Lookup from SearchStatus ordinal to switch case.
 */
public abstract class SearchStatusSwitchMap {
    public static final int[] $SwitchMap$app$search$SearchStatus;

    // Switch lookup table indexed by status ordinal
    static {
        // Each store is wrapped so that a missing enum constant leaves its slot at 0 instead of
        // failing class initialization.
        int[] ordinals = new int[SearchStatus.values().length];
        try {
            SearchStatus status = SearchStatus.FAILED_TO_SEARCH;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SearchStatus status = SearchStatus.FAILED_TO_SEARCH;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$search$SearchStatus = ordinals;
    }
}
