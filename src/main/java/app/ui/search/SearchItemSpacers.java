/*
 * Wraps the three spacer instances of SearchItemContent into ComposableLambdaImpl objects once,
 * when the class is initialized, so list builders can reuse the same objects. Each wrapper gets
 * its own fixed integer key.
 */
package app.ui.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchItemSpacers {
    public static final ComposableLambdaImpl SPACER_24_CONTENT;
    public static final ComposableLambdaImpl SPACER_40_CONTENT;
    public static final ComposableLambdaImpl SPACER_7_CONTENT;

    static {
        ComposableLambdaImpl spacer24Content = new ComposableLambdaImpl(-975550944, SearchItemContent.SPACER_24, false);
        SPACER_24_CONTENT = spacer24Content;
        ComposableLambdaImpl spacer40Content = new ComposableLambdaImpl(-1326370872, SearchItemContent.SPACER_40, false);
        SPACER_40_CONTENT = spacer40Content;
        ComposableLambdaImpl spacer7Content = new ComposableLambdaImpl(-1012412307, SearchItemContent.SPACER_7, false);
        SPACER_7_CONTENT = spacer7Content;
    }
}
