// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (AndroidX ships it only from Google's repository).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
