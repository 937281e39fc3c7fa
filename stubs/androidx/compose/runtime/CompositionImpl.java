// Stands in for Jetpack Compose runtime's CompositionImpl: owns one composer, records which
// restart scopes read which state objects during a pass, and on a write to one of them asks its
// CompositionContext to re-run those scopes.
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class CompositionImpl implements ControlledComposition, RecomposeScopeOwner {
    // Guards against effects that write what they read on every pass.
    private static final int MAX_ROUNDS = 16;

    final CompositionContext parent;
    final ComposerImpl composer;
    private final Object lock = new Object();
    private final IdentityHashMap<Object, Set<RecomposeScopeImpl>> observations = new IdentityHashMap<>();
    private final LinkedHashSet<RecomposeScopeImpl> invalid = new LinkedHashSet<>();
    private final ObserverHandle writeHandle;
    private Function2<? super Composer, ? super Integer, ?> content;
    private boolean invalidateRoot;
    private boolean disposed;

    /**
     * Unlike the library, which also records the dependencies of a derived state read during
     * composition so that writes to them invalidate the scope, this stub records only the object
     * that was read, against the current scope.
     */
    private final Function1<Object, Unit> readObserver = state -> {
        RecomposeScopeImpl scope = composerScope();
        if (scope != null) {
            synchronized (lock) {
                Set<RecomposeScopeImpl> readers = observations.get(state);
                if (readers == null) {
                    readers = Collections.newSetFromMap(new IdentityHashMap<>());
                    observations.put(state, readers);
                }
                readers.add(scope);
            }
        }
        return Unit.INSTANCE;
    };

    CompositionImpl(CompositionContext parent, Applier<?> applier) {
        this.parent = parent;
        this.composer = new ComposerImpl(applier, this);
        // Unlike the library, where the Recomposer hands applied snapshot changes to the
        // composition, this stub registers its own global write observer, so a write invalidates
        // the scopes that read it at once.
        this.writeHandle = Snapshot.Companion.registerGlobalWriteObserver(this::onWrite);
    }

    @Override
    public void recordReadOf(Object value) {
        readObserver.invoke(value);
    }

    private RecomposeScopeImpl composerScope() {
        return composer.composing ? composer.currentScope() : null;
    }

    private Unit onWrite(Object state) {
        ArrayList<RecomposeScopeImpl> readers;
        synchronized (lock) {
            Set<RecomposeScopeImpl> set = observations.get(state);
            if (set == null) {
                return Unit.INSTANCE;
            }
            readers = new ArrayList<>(set);
        }
        for (RecomposeScopeImpl scope : readers) {
            scope.invalidate();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void q(RecomposeScopeImpl scope, Object instance) {
        scheduleInvalid(scope);
    }

    void scheduleInvalid(RecomposeScopeImpl scope) {
        if (disposed) {
            return;
        }
        synchronized (lock) {
            invalid.add(scope);
        }
        parent.scheduleRecompose(this);
    }

    @Override
    public void setContent(Function0<Unit> content) {
        composeContent((composer, changed) -> {
            content.invoke();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void composeContent(Function2<? super Composer, ? super Integer, ?> content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        runPass(() -> composer.composeRoot(content));
    }

    private void runPass(Runnable pass) {
        ComposablesKt.withComposer(composer, () -> Snapshot.Companion.observe(readObserver, null, () -> {
            pass.run();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public boolean recompose() {
        boolean ran = false;
        for (int round = 0; round < MAX_ROUNDS && !disposed; round++) {
            ArrayList<RecomposeScopeImpl> pending;
            boolean root;
            synchronized (lock) {
                pending = new ArrayList<>(invalid);
                invalid.clear();
                root = invalidateRoot;
                invalidateRoot = false;
            }
            if (pending.isEmpty() && !root) {
                break;
            }
            ran = true;
            if (root && content != null) {
                runPass(() -> composer.composeRoot(content));
                continue;
            }
            // Outer scopes first: running one re-runs the inner scopes it does not skip.
            pending.sort((a, b) -> depth(a) - depth(b));
            for (RecomposeScopeImpl scope : pending) {
                if (!scope.invalid || scope.released || scope.group == null) {
                    continue;
                }
                RecomposeScopeImpl target = restartable(scope);
                if (target == null) {
                    if (content != null) {
                        runPass(() -> composer.composeRoot(content));
                    }
                    break;
                }
                target.invalid = true;
                runPass(() -> composer.recomposeScope(target));
            }
        }
        return ran;
    }

    // A scope whose caller never gave it a restart block is re-run through the nearest one that has.
    private static RecomposeScopeImpl restartable(RecomposeScopeImpl scope) {
        for (ComposerImpl.Group group = scope.group; group != null; group = group.parent) {
            if (group.scope != null && group.scope.block != null && !group.scope.released) {
                return group.scope;
            }
        }
        return null;
    }

    private static int depth(RecomposeScopeImpl scope) {
        int depth = 0;
        for (ComposerImpl.Group group = scope.group; group != null; group = group.parent) {
            depth++;
        }
        return depth;
    }

    @Override
    public void invalidateAll() {
        synchronized (lock) {
            invalidateRoot = true;
        }
        parent.scheduleRecompose(this);
    }

    @Override
    public boolean getHasInvalidations() {
        synchronized (lock) {
            return !invalid.isEmpty() || invalidateRoot;
        }
    }

    @Override
    public boolean isComposing() {
        return composer.composing;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        writeHandle.dispose();
        composer.disposeAll();
        composer.applier.clear();
        synchronized (lock) {
            observations.clear();
            invalid.clear();
        }
    }
}
