/*
 * One click listener class that serves six kinds of view: the int given at construction picks the
 * action, and target is cast to the matching type in onClick. Case 0 tells each search controller
 * the search was closed, and 1 navigates through the list fragment's view model navigator. Case 2
 * runs a holder's share callback, 3 expands a text item and hides its read-more view, 4 clears a
 * search input, and any other value toggles a FollowButton.
 */
package app.ui.search;

import android.view.View;
import android.widget.TextView;

import app.databinding.ItemBinding;
import app.databinding.SearchBarBinding;
import app.dalvalix.ShowActionsViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.app.ui.shows.BelleTixListFragment;
import com.obrezo.app.views.ClearableEditText;
import com.obrezo.app.views.FollowButton;

import navigation.ChannelSearchState;

import kotlin.reflect.KProperty;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and must match the runtime type of target, or the cast throws
     * ClassCastException.
     */
    public final int switchingField;
    public final Object target;

    public SearchClickListener(Object target, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.switchingField) {
            case 0:
                {
                    SearchMenuController menuController = (SearchMenuController) obj;
                    Intrinsics.checkNotNullParameter(menuController, "this$0");
                    // Reads the set at click time, so controllers assigned after construction are
                    // included.
                    for (SearchController controller : menuController.searchControllers) {
                        controller.onSearchClosed();
                    }
                    return;
                }
            case 1:
                {
                    KProperty[] delegatedProperties = BelleTixListFragment.$$delegatedProperties;
                    BelleTixListFragment fragment = (BelleTixListFragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ChannelSearchState navigation = fragment.getViewModel().navigator;
                    // With no navigator the click does nothing; otherwise it navigates to a fixed
                    // destination id with null arguments.
                    if (navigation != null) {
                        navigation.navigate(navigation.navController, 2131427442, null);
                    }
                    return;
                }
            case 2:
                {
                    ShowActionsViewHolder holder = (ShowActionsViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    holder.onShareClicked.invoke();
                    return;
                }
            case 3:
                {
                    ItemBinding binding = (ItemBinding) obj;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    // MAX_VALUE lifts the line limit so the whole title can show.
                    binding.title.setMaxLines(Integer.MAX_VALUE);
                    View readMoreTextView = (TextView) binding.extra;
                    Intrinsics.checkNotNullExpressionValue(readMoreTextView, "readMoreTextView");
                    // 8 is View.GONE, so the view also stops taking layout space.
                    readMoreTextView.setVisibility(8);
                    return;
                }
            case 4:
                {
                    int classInit = ClearableEditText.CLASS_INIT;
                    SearchBarBinding binding = (SearchBarBinding) obj;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    binding.input.setText("");
                    return;
                }
            // Any value other than 0 to 4 ends up here.
            default:
                {
                    int[] checkedState = FollowButton.CHECKED_STATE_SET;
                    FollowButton button = (FollowButton) obj;
                    Intrinsics.checkNotNullParameter(button, "this$0");
                    button.toggle();
                    return;
                }
        }
    }
}
