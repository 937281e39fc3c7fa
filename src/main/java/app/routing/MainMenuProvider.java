/*
 * Supplies the activity's options menu in one of two forms chosen by variant. Variant 0 builds the
 * cast menu, stores its media route button on the activity and hooks the overflow button to a
 * ViewClickHandler. Any other variant inflates a second menu whose one handled item opens
 * settings. The activity reference is shared with ViewClickHandler, which reads the stored button
 * later, when the overflow button is tapped.
 */
package app.routing;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.google.android.gms.cast.framework.CastButtonFactory;

import app.cast.CastDialogFactory;
import app.di2.ServiceProvider;
import navutil.NavigationHelper;
import app.playback.RoutineRepository;
import kotlin.jvm.internal.Intrinsics;

public final class MainMenuProvider implements MenuProvider {
    /**
     * 0 selects the cast menu and every other value selects the settings menu; each of the four
     * callbacks switches on it.
     */
    public final int variant;
    public final MainActivity activity;

    public MainMenuProvider(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131755013, menu);
                MenuItem findItem = menu.findItem(R.id.nav_cast);
                View actionView = findItem != null ? findItem.getActionView() : null;
                // Both lookups fall back to null, so a menu without the cast item or its action
                // view leaves no button and skips the setup below.
                MediaRouteButton mediaRouteButton = actionView != null ? (MediaRouteButton) actionView.findViewById(R.id.media_route_button) : null;
                MainActivity mainActivity = this.activity;
                // Set on every menu creation, even to null; ViewClickHandler variant 0 reads this
                // field at click time and clicks the button it finds there.
                mainActivity.mediaRouteButton = mediaRouteButton;
                if (actionView != null) {
                    View findViewById = actionView.findViewById(R.id.main_menu_overflow);
                    if (findViewById != null) {
                        findViewById.setOnClickListener(new ViewClickHandler(mainActivity, 0));
                    }
                }
                MediaRouteButton mediaRouteButton2 = mainActivity.mediaRouteButton;
                if (mediaRouteButton2 != null) {
                    mediaRouteButton2.setDialogFactory(new CastDialogFactory());
                    // Runs only when a button was found; the custom dialog factory is set before
                    // the cast framework sets up the button.
                    CastButtonFactory.setUpMediaRouteButton(mainActivity.getApplicationContext(), mediaRouteButton2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131755014, menu);
                return;
        }
    }

    @Override // androidx.core.view.MenuProvider
    public final void onPrepareMenu(Menu menu) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        boolean z = false;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Only the cast item returns true and counts as consumed; every other item returns
                // false so other handlers can take it.
                if (menuItem.getItemId() == R.id.nav_cast) {
                    z = true;
                }
                return z;
            default:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // This item returns true even when serviceProvider is null and nothing opens.
                if (menuItem.getItemId() == 2131428581) {
                    int i = MainActivity.defaultPanelStateOrdinal;
                    ServiceProvider serviceProvider = this.activity.getViewModel().serviceProvider;
                    if (serviceProvider != null) {
                        NavigationHelper.openSettings((androidx.navigation.NavController) serviceProvider.secondary);
                    }
                    z = true;
                }
                return z;
        }
    }

    @Override // androidx.core.view.MenuProvider
    public final void onMenuClosed(Menu menu) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
