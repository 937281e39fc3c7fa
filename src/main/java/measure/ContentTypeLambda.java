package measure;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import searchui.ItemContentType;

/**
 * The content type of a lazy list row by its index: every row of a search result interval, in the
 * overview's sections (case 8) and in a tab's results list (case 7), is a result row.
 */
public final class ContentTypeLambda extends Lambda implements Function1 {
    public final List $items;
    public final int switchingField;

    public ContentTypeLambda(List items, int switchingField) {
        super(1);
        this.$items = items;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 7:
            case 8:
                return ItemContentType.RESULT;
            default:
                throw new IllegalStateException("No content type for case " + this.switchingField);
        }
    }
}
