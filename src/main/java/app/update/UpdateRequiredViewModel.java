package app.update;

import androidx.lifecycle.ViewModel;

import app.core2.ProviderFactory;
import app.home.ScreenAnalytics;

/**
 * State of the update-required dialog: the store the app came from, which picks the page the
 * update button opens, and the opener of that page.
 */
public final class UpdateRequiredViewModel extends ViewModel {
    // Set when the dialog attaches, from the component; read before then it is uninitialised.
    public ScreenAnalytics appStore;
    // Needs a context, so the dialog sets it once created.
    public ProviderFactory urlOpener;
}
