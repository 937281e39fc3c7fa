// Stands in for Jetpack Compose runtime's RecomposeScopeOwner: the composition a restart scope
// belongs to, which schedules the scope to run again. Its invalidate(scope, instance) keeps the
// short name q that the library's lowered code in the app calls it by.
package androidx.compose.runtime;

public interface RecomposeScopeOwner {
    void q(RecomposeScopeImpl scope, Object instance);
}
