package app.ui.search;

import lambdas.ComposableContent;

/**
 * Wraps the spacer lambdas as composable content that is built once at class load and reused.
 */
public abstract class SearchItemSpacers {
    public static final ComposableContent SPACER_24_CONTENT;
    public static final ComposableContent SPACER_40_CONTENT;
    public static final ComposableContent SPACER_7_CONTENT;

    static {
        // The integer is the composable key for this content. Changing it changes the identity of
        // the content across recompositions.
        ComposableContent spacer24Content = new ComposableContent(-975550944, SearchItemContent.SPACER_24, false);
        SPACER_24_CONTENT = spacer24Content;
        ComposableContent spacer40Content = new ComposableContent(-1326370872, SearchItemContent.SPACER_40, false);
        SPACER_40_CONTENT = spacer40Content;
        ComposableContent spacer7Content = new ComposableContent(-1012412307, SearchItemContent.SPACER_7, false);
        SPACER_7_CONTENT = spacer7Content;
    }
}
