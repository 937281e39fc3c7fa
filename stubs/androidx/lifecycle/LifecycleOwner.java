// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
