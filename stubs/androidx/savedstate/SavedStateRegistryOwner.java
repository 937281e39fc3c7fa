// Stand-in for androidx.savedstate.SavedStateRegistryOwner (AndroidX ships it only from Google's repository).
package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
