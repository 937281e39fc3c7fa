/*
 * Click handler for the pager's date tiles and its previous and next controls. Each control moves
 * the pager's selection and then reports it. A tile click looks up the clicked view in
 * pager.tileDates, and the step modes find the current selection in pager.dates by equality and
 * move one place. The listener is invoked only after setSelectedDate, with the value
 * getSelectedDate() returns afterwards.
 */
package app.views.datepager;

import android.view.View;

import com.obrezo.app.views.DatePagerView;

import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * Mode 0 selects the date of the tapped tile, mode 1 the previous date and any other mode the next date.
 */
public final class DatePagerClickListener implements View.OnClickListener {

    public final int mode;
    public final DatePagerView pager;

    public DatePagerClickListener(DatePagerView pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DatePagerView pager = this.pager;
                int marker = DatePagerView.initMarker;
                // The clicked view is the map key, so only views registered in tileDates select a
                // date; a click on any other view does nothing.
                LocalDateTime tappedDate = pager.tileDates.get(view);
                if(tappedDate != null) {
                    pager.setSelectedDate(tappedDate);
                    kotlin.jvm.functions.Function1 listener = pager.getDateSelectedListener();
                    if(listener != null) {
                        listener.invoke(pager.getSelectedDate());
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                DatePagerView pager = this.pager;
                int marker = DatePagerView.initMarker;
                List<LocalDateTime> list = pager.dates;
                int selectedIndex = -1;
                int index = 0;
                // Linear search using equals; if the selected date is not in the list,
                // selectedIndex stays -1.
                for(LocalDateTime date : list) {
                    if(kotlin.jvm.internal.Intrinsics.areEqual(date, pager.getSelectedDate())) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                int previousIndex = selectedIndex - 1;
                // At index 0, or when the selection was not found, previousIndex is below 0 and
                // the click does nothing. A selection at index 3 moves to index 2.
                if(previousIndex >= 0) {
                    pager.setSelectedDate(pager.dates.get(previousIndex));
                    kotlin.jvm.functions.Function1 listener = pager.getDateSelectedListener();
                    if(listener != null) {
                        listener.invoke(pager.getSelectedDate());
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                DatePagerView pager = this.pager;
                int marker = DatePagerView.initMarker;
                List<LocalDateTime> list = pager.dates;
                int selectedIndex = -1;
                int index = 0;
                // Same equality search as the previous-date case; selectedIndex stays -1 when no
                // date matches.
                for(LocalDateTime date : list) {
                    if(kotlin.jvm.internal.Intrinsics.areEqual(date, pager.getSelectedDate())) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                int nextIndex = selectedIndex + 1;
                // A selection that was not found gives -1 + 1 = 0, so the first date becomes
                // selected. On the last of 7 dates, index 6 gives 7, which is not below size, so
                // nothing changes.
                if(nextIndex < pager.dates.size()) {
                    pager.setSelectedDate(pager.dates.get(nextIndex));
                    kotlin.jvm.functions.Function1 listener = pager.getDateSelectedListener();
                    if(listener != null) {
                        listener.invoke(pager.getSelectedDate());
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
