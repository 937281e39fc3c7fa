// Stands in for Jetpack Compose runtime's RecomposeScope: a restart scope that can be asked to
// run again. A class over ScopeUpdateScope, since callers reach block through this name too.
package androidx.compose.runtime;

public abstract class RecomposeScope extends ScopeUpdateScope {
    public abstract void invalidate();
}
