package lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.SearchUtilKt;
import app.search.ChannelResult;
import app.search.PlaylistResult;
import app.search.SearchViewModel;
import app.search.ShowResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts a search screen composable of one value: a channel's details (case 9), the whole
 * screen for its view model (case 10), a playlist's details (case 11) or a show's (case 12), as the
 * first commit names them: ShowDetails draws a playlist's tags and track count, PlaylistDetails a
 * show's tagline, schedule and channel.
 */
public final class ItemRestartLambda extends Lambda implements Function2 {
    public final Object $item;
    public final int $$changed;
    public final int switchingField;

    public ItemRestartLambda(Object item, int changed, int switchingField) {
        super(2);
        this.$item = item;
        this.$$changed = changed;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the flags are updated, as restarted composables pass them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        switch (this.switchingField) {
            case 9:
                SearchUtilKt.ChannelDetails((ChannelResult) this.$item, composer, changed);
                break;
            case 10:
                SearchUtilKt.SearchScreen((SearchViewModel) this.$item, composer, changed);
                break;
            case 11:
                SearchUtilKt.ShowDetails((PlaylistResult) this.$item, composer, changed);
                break;
            case 12:
                SearchUtilKt.PlaylistDetails((ShowResult) this.$item, composer, changed);
                break;
            default:
                throw new IllegalStateException("No restart for case " + this.switchingField);
        }
        return Unit.INSTANCE;
    }
}
