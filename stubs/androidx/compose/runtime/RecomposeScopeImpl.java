// Stands in for Jetpack Compose runtime's RecomposeScopeImpl: the scope of one restart group,
// holding the block that re-runs the group when a state it read changes.
package androidx.compose.runtime;

public final class RecomposeScopeImpl extends RecomposeScope {
    final CompositionImpl owner;
    ComposerImpl.Group group;
    CompositionLocalMap locals;
    // Set by a write to a state this scope read; cleared when the scope's group runs again.
    volatile boolean invalid;
    // The group runs because of its own invalidation, so it may not be skipped this pass.
    boolean forced;
    boolean released;

    RecomposeScopeImpl(CompositionImpl owner) {
        this.owner = owner;
    }

    @Override
    public void invalidate() {
        if (released) {
            return;
        }
        invalid = true;
        owner.scheduleInvalid(this);
    }

    /**
     * The owner, which a released scope no longer has. The library's own lowered code in the app
     * (material3's snackbar fade, app.provider.DispatchingLambda kind 5) invalidates a scope
     * through it, under its short name.
     */
    public RecomposeScopeOwner getB() {
        return released ? null : owner;
    }

    public boolean getValid() {
        return !released && group != null;
    }
}
