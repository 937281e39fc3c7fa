package navhandling;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

/**
 * What a dialog's view model needs to leave the dialog: the activity it shows over and the
 * navigation controller of the host it was opened from. The int selects the caller's kind, as the
 * other shared handlers' do.
 */
public final class NavigationHandler implements app.routing.NavigationHandler {
    public final FragmentActivity activity;
    public final NavController host;
    public final int kind;

    public NavigationHandler(FragmentActivity activity, NavController host, int kind) {
        this.activity = activity;
        this.host = host;
        this.kind = kind;
    }
}
