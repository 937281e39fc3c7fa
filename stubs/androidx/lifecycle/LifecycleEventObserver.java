// Stand-in for androidx.lifecycle.LifecycleEventObserver (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
