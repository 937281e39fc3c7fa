package routing;

import de.hafas.slidinguppanel.SlidingUpPanelLayout.PanelState;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The player panel's states as a list, for code that walks all of them, such as the search for
 * the "no state saved" marker below every ordinal.
 */
public final class PanelStateRegistry {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(PanelState.values());

    private PanelStateRegistry() {
    }
}
