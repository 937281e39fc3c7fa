// Stand-in for androidx.navigation.NavControllerViewModel (AndroidX ships it only from Google's
// repository): the view model a controller keeps in its host's view model store, so that it
// outlives configuration changes.
package androidx.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NavControllerViewModel extends ViewModel {
    // The private FACTORY of the companion, under the short name the library's lowered
    // NavHostFragment set-up in the app reads.
    public static final ViewModelProvider.Factory c = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new NavControllerViewModel();
        }
    };
}
