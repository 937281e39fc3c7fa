// Stand-in for androidx.lifecycle.LifecycleObserver (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

public interface LifecycleObserver {}
