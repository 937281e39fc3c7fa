// Stand-in for androidx.lifecycle.Observer (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
