// Stand-in for androidx.navigation.NavHostController (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public class NavHostController extends NavController {
    private LifecycleOwner owner;

    public NavHostController(Context context) {
        super(context);
    }

    public void setHost(LifecycleOwner owner, FragmentManager fragmentManager, int containerId, ViewModelProvider.Factory factory) {
        // The owner is only stored, while the library's controller also observes its lifecycle.
        this.owner = owner;
        setFragmentHost(fragmentManager, containerId, factory);
    }

    public OnBackPressedCallback getOnBackPressedCallback() {
        return onBackPressedCallback;
    }
}
