/*
 * Compose restart lambda that redraws one text composable with the captured hint: case 0 calls
 * SearchItemKt.SearchPrompt and any other value calls TextComponents.MessageText. The incoming int
 * is ignored. The captured $$changed bits are OR-ed with 1 and passed through
 * ComposeFlags.updateChangedFlags before the call.
 */
package app.ui.search;

import kotlin.jvm.internal.Lambda;

import components.TextComponents;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import screens.SearchItemKt;

public final class SearchScreenContent extends Lambda implements Function2 {
    public final int $$changed;
    public final String $searchHint;
    public final int switchingField;

    public SearchScreenContent(String searchHint, int changed, int switchingField) {
        super(2);
        this.switchingField = switchingField;
        this.$searchHint = searchHint;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is set on every redraw before the flags are adjusted and handed on.
                    int $changed = ComposeFlags.updateChangedFlags($$changed | 1);
                    SearchItemKt.SearchPrompt($searchHint, $composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int $changed = ComposeFlags.updateChangedFlags($$changed | 1);
                    TextComponents.MessageText($searchHint, $composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
