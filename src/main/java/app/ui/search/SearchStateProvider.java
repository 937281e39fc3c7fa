/*
 * Zero-argument lambda with two shared instances: FALSE_PROVIDER returns Boolean.FALSE and
 * LOADING_PROVIDER returns SearchListItemType.LOADING. SearchResultsListBuilder uses
 * LOADING_PROVIDER for the trailing loading item.
 */
package app.ui.search;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SearchStateProvider extends Lambda implements Function0 {
    public static final SearchStateProvider FALSE_PROVIDER = new SearchStateProvider(0, 0);
    public static final SearchStateProvider LOADING_PROVIDER = new SearchStateProvider(0, 1);
    public final int switchingField;

    public SearchStateProvider(int arity, int switchingField) {
        super(arity);
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke() {
        switch (switchingField) {
            case 0:
                return Boolean.FALSE;
            // Every value other than 0 returns LOADING.
            default:
                return SearchListItemType.LOADING;
        }
    }
}
