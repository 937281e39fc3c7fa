/*
 * Fills a lazy list for the screen case that switchingField selects; only case 14 is handled, and
 * any other value throws IllegalStateException. In case 14 the held content is read as an
 * Overview, and section is called for channels, shows and playlists in that order, which is also
 * the order the sections appear in. section passes searchResultsSection the list scope, the
 * section, its heading and view-all strings, the shared result-click callback and a fresh action
 * that hands the section's SearchFilter to onTabSelected.
 */
package callbacks;

import androidx.compose.foundation.lazy.LazyListIntervalContent;

import app.di2.SearchUtilKt;
import app.search.Overview;
import app.search.OverviewSection;
import app.search.SearchFilter;

import com.obrezo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The rows of the search overview (case 14): a section for each kind that has results, each with
 * a "view all" row that opens that kind's tab.
 */
public final class OverviewListContent extends Lambda implements Function1 {
    /**
     * Typed as Object because its type depends on the case; case 14 casts it to Overview.
     */
    public final Object $content;
    public final Function1 $onResultClick;
    public final Function1 $onTabSelected;
    public final int switchingField;

    public OverviewListContent(Object content, Function1 onResultClick, Function1 onTabSelected, int switchingField) {
        super(1);
        this.$content = content;
        this.$onResultClick = onResultClick;
        this.$onTabSelected = onTabSelected;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 14:
                LazyListIntervalContent scope = (LazyListIntervalContent) obj;
                Overview overview = (Overview) this.$content;
                // A kind without results has no section at all (its section is null).
                section(scope, overview.channels, R.string.search_heading_channels, R.string.search_view_all_channels,
                        SearchFilter.CHANNELS);
                section(scope, overview.shows, R.string.search_heading_shows, R.string.search_view_all_shows,
                        SearchFilter.SHOWS);
                section(scope, overview.playlists, R.string.search_heading_playlists,
                        R.string.search_view_all_playlists, SearchFilter.PLAYLISTS);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No list content for case " + this.switchingField);
        }
    }

    private void section(LazyListIntervalContent scope, OverviewSection section, int headingRes, int viewAllRes,
            SearchFilter tab) {
        if (section != null) {
            Function1 onTabSelected = this.$onTabSelected;
            // tab and onTabSelected are captured per call, so each section's view-all action opens
            // that section's own filter.
            Function0 onViewAll = () -> {
                onTabSelected.invoke(tab);
                return Unit.INSTANCE;
            };
            SearchUtilKt.searchResultsSection(scope, section, headingRes, viewAllRes, this.$onResultClick, onViewAll);
        }
    }
}
