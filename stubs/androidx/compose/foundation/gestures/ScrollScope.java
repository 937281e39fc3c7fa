// Stands in for Jetpack Compose foundation's ScrollScope: the scope a scrollable state hands to
// the code that scrolls it, which moves the state and answers how much of a delta it took.
package androidx.compose.foundation.gestures;

public interface ScrollScope {
    float scrollBy(float pixels);
}
