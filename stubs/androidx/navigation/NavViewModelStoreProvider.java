// Stand-in for androidx.navigation.NavViewModelStoreProvider (AndroidX ships it only from Google's repository).
package androidx.navigation;

import androidx.lifecycle.ViewModelStore;

public interface NavViewModelStoreProvider {
    ViewModelStore getViewModelStore(String backStackEntryId);
}
