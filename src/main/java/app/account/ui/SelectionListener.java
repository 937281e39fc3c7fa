/*
 * Reacts to item selections for several screens, with kind choosing both the branch and the type
 * that target is cast to. Kind 0 is a quality settings selector fragment, 1 a shows fragment, 2 a
 * list popup window, and any other value a search view. The first two map a position to a setting
 * and act only when it differs from the view model's current value, so reselecting the same item
 * does nothing. Nothing happens when the selection is cleared.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelKt;

import app.belletix.DalvaLixViewModel;
import app.belletix.ShowFilter;
import app.belletix.ShowsFilterContinuation;
import app.actions.ToggleAction;
import navigation.ChannelSearchState;
import app.quality.RadioType;
import app.settings.OpenAccountViewModel;

import com.obrezo.app.R;
import com.obrezo.app.ui.settings.QualitySettingsSelectorFragment;
import com.obrezo.app.ui.shows.DalvaLixFragment;

import kotlinx.coroutines.BuildersKt;
import org.joda.time.LocalDateTime;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.DropDownListView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    /**
     * Receiver of the selection; its runtime type must match what kind expects, or onItemSelected
     * throws a ClassCastException.
     */
    public final Object target;

    public SelectionListener(Object obj, final int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private void resetQualitySelection(AdapterView adapterView) {
    }

    private void resetShowsFilter(AdapterView adapterView) {
    }

    private void resetSearchSelection(AdapterView adapterView) {
    }

    private void resetDefaultSelection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, final View view, final int n, final long n2) {
        final Object target = this.target;
        final int kind = this.kind;
        switch (kind) {
            case 2:
                // Position -1 means no item, so the popup's selection highlight is shown again
                // only for a real position.
                if (n != -1) {
                    final DropDownListView dropDownList = ((ListPopupWindow) target).mDropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                }
                return;
            case 1: {
                final DalvaLixViewModel showsViewModel = ((DalvaLixFragment) target).getViewModel();
                ShowFilter filter;
                // Position 1 gives FOLLOWING, 2 gives REMINDERS, and 0 or any other position falls
                // back to ALL.
                if (n == 1) {
                    filter = ShowFilter.FOLLOWING;
                }
                else if (n == 2) {
                    filter = ShowFilter.REMINDERS;
                }
                else {
                    filter = ShowFilter.ALL;
                }
                if (showsViewModel.getShowFilter() != filter) {
                    showsViewModel.setShowFilter(filter);
                    // The reload starts from the view model's last show date and runs in the view
                    // model's scope, so it is cancelled together with the view model.
                    final LocalDateTime currentDate = showsViewModel.getLastShowDate();
                    showsViewModel.logger.log("showsFilter update and have current date, launching loadEvents");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(showsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowsFilterContinuation(null, showsViewModel, currentDate));
                }
                return;
            }
            case 0: {
                final OpenAccountViewModel settingsViewModel = ((QualitySettingsSelectorFragment) target).getViewModel();
                String s;
                // Position 0 means cellular and 1 means wifi; any other position yields null and
                // leaves the setting alone.
                if (n == 0) {
                    RadioType.Companion.getClass();
                    s = "cellular";
                }
                else if (n == 1) {
                    RadioType.Companion.getClass();
                    s = "wifi";
                }
                else {
                    s = null;
                }
                if (s != null) {
                    final String networkType = settingsViewModel.networkType;
                    // Both networkType and navigation are late-initialised, so the view model must
                    // be set up before the first selection or an exception is thrown.
                    if (networkType == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkType");
                        throw null;
                    }
                    // Navigates only when the choice differs from the stored type, handing the new
                    // value under the networkType key to the view-change destination.
                    if (!s.equals(networkType)) {
                        final ChannelSearchState navigation = settingsViewModel.navigation;
                        if (navigation == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }
                        Bundle bundle = com.mbridge.msdk.d.c_2.e("networkType", s);
                        ToggleAction.navigate(navigation, navigation.navController, R.id.qualitySettingActualViewChange, bundle);
                    }
                }
                else {
                    settingsViewModel.getClass();
                }
                return;
            }
            // Any other kind forwards the raw position to the search view.
            default:
                ((SearchView) target).onItemSelected(n);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // No kind reacts to a cleared selection.
        final int kind = this.kind;
        switch (kind) {
            default: {}
            case 1: {}
            case 0: {}
        }
    }
}
