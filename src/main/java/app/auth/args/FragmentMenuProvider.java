/*
 * Adds an options menu for one of three fragments and handles its item clicks, with kind choosing
 * the branch in both callbacks. The fragment is cast to the type that kind implies, so a
 * mismatched pair throws ClassCastException when a branch casts it. onCreateMenu inflates the menu
 * and wires any extra behaviour. onMenuItemSelected returns true only for item ids it acts on, and
 * returns false for the others so other handlers can take them.
 */
package app.auth.args;

import app.lambda2.SwitchLambda;

import app.routing.ObserverAdapter;
import app.routing.ViewClickHandler;

import androidx.core.view.MenuProvider;

import app.channels.ui.FollowedChannelsFragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.auth.social.AddEmailFragment;
import com.obrezo.app.ui.shows.BelleTixListFragment;

import navigation.ChannelSearchState;
import app.channel.viewmodel.FollowedChannelsViewModel;
import app.channel.viewmodel.SetStateOffSuspend;
import app.channel.viewmodel.SetStateOnSuspend;

import kotlin.jvm.internal.Intrinsics;

// kind selects the hosting fragment: 0 add-email, 1 channels, any other value followed shows
public final class FragmentMenuProvider implements MenuProvider {
    public final int kind;
    public final Fragment fragment;

    public FragmentMenuProvider(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void configureEmailMenu(Menu menu) {
    }

    private final void configureShowsMenu(Menu menu) {
    }

    private final void configureDefaultMenu(Menu menu) {
    }

    private final void configureLoginMenu(Menu menu) {
    }

    private final void configureProfileMenu(Menu menu) {
    }

    private final void configureHelpMenu(Menu menu) {
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                // No click is handled here; this menu's item reacts through the click listener set
                // on its action view in onCreateMenu.
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                return false;
            case 1: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                int itemId = menuItem.getItemId();
                FollowedChannelsFragment channelsFragment = (FollowedChannelsFragment) this.fragment;
                // Each of the two known ids launches a coroutine in the view model's
                // viewModelScope, which lasts until the view model is cleared rather than only as
                // long as the fragment view. One id launches SetStateOnSuspend and the other
                // SetStateOffSuspend.
                if (itemId == 2131427850) {
                    FollowedChannelsViewModel viewModel = channelsFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetStateOnSuspend(viewModel, null));
                } else {
                    if (itemId != 2131427727) {
                        return false;
                    }
                    FollowedChannelsViewModel viewModel = channelsFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetStateOffSuspend(viewModel, null));
                }
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                boolean handled;
                // The click counts as handled even when analytics is null and no navigation
                // happens.
                if (menuItem.getItemId() == 2131428877) {
                    ChannelSearchState searchState = ((BelleTixListFragment) this.fragment).getViewModel().analytics;
                    if (searchState != null) {
                        searchState.navigate(searchState.navController, 2131427422, null);
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131755008, menu);
                // The item and its action view are both checked for null; when either is missing,
                // the item gets no click listener.
                MenuItem emailItem = menu.findItem(2131428106);
                if (emailItem != null) {
                    View actionView = emailItem.getActionView();
                    if (actionView != null) {
                        actionView.setOnClickListener(new ViewClickHandler((AddEmailFragment) this.fragment, 10));
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131755011, menu);
                FollowedChannelsFragment channelsFragment = (FollowedChannelsFragment) this.fragment;
                FollowedChannelsViewModel viewModel = channelsFragment.getViewModel();
                LifecycleOwner viewLifecycleOwner = channelsFragment.getViewLifecycleOwner();
                // Menu changes follow the view model's state: a SwitchLambda holding menu is
                // wrapped in an ObserverAdapter and observed with the view lifecycle owner, which
                // ties the observation to the fragment's view rather than to the fragment itself.
                SwitchLambda menuCallback = new SwitchLambda(menu, 22);
                ObserverAdapter observer = new ObserverAdapter(8, menuCallback);
                viewModel.state.observe(viewLifecycleOwner, observer);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // Any other kind only inflates its menu and sets up no listener or observer.
                menuInflater.inflate(2131755012, menu);
                return;
        }
    }
}
