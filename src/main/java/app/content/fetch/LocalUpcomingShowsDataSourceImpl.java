/*
 * Publishes the current upcoming events through a MutableStateFlow that starts as an empty list.
 * updateUpcomingShows replaces the flow's value and logs how many events it now holds. Each
 * event's describe() output is logged on its own indented line. upcomingEvents and pendingFetches
 * start empty and are not changed here.
 */
package app.content.fetch;

import app.schedule.UpcomingEvent;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LocalUpcomingShowsDataSourceImpl {
    public final MutableStateFlow upcomingShowsState;
    public final Logger2 logger = new Logger2("LocalUpcomingShowsDataSourceImpl");
    public List upcomingEvents = EmptyList.INSTANCE;
    public Set pendingFetches = EmptySet.INSTANCE;

    public LocalUpcomingShowsDataSourceImpl() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.upcomingShowsState = StateFlowKt.MutableStateFlow(emptyList);
    }

    public final void updateUpcomingShows(List list) {
        this.upcomingShowsState.setValue(list);
        // Count and listing are read back from the flow after setValue. An empty list logs "(0)
        // are now:" with nothing after it, while two events add two "\n    - " lines.
        int size = ((List) this.upcomingShowsState.getValue()).size();
        List list2 = (List) this.upcomingShowsState.getValue();
        StringBuilder sb = new StringBuilder();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            sb.append("\n    - " + ((UpcomingEvent) it.next()).describe());
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        this.logger.log("updateUpcomingShows: upcoming events (" + size + ") are now:" + sb2);
    }
}
