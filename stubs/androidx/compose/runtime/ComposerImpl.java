// Stands in for Jetpack Compose runtime's ComposerImpl. The slot table is a tree of groups, each
// with its remembered slots, its child groups and, for node groups, the node it emitted; a pass
// walks the tree in call order, reusing a group whose key matches and inserting one where none
// does, and drops what a pass did not reach.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerImpl extends Composer {
    private static final int ROOT_KEY = 100;
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    private static final int PROVIDER_KEY = 201;
    private static final int PROVIDER_VALUES_KEY = 202;

    final CompositionImpl composition;
    final Group root = new Group(0, null, null);

    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame frame;
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();
    // One counter per node entered: how many child nodes this pass has reached so far.
    private final ArrayList<int[]> nodeCounters = new ArrayList<>();
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Function0<Unit>> sideEffects = new ArrayList<>();
    boolean composing;

    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        RecomposeScopeImpl scope;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }

        int topNodes() {
            if (isNode) {
                return node != null ? 1 : 0;
            }
            int count = 0;
            for (Group child : children) {
                count += child.topNodes();
            }
            return count;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int keyHash;
        CompositionLocalMap locals;
        boolean providersInvalid;
        int slot;
        int child;
        int nodeIndex = -1;
        int readSlot = -1;

        Frame(Group group, boolean inserting, int keyHash, CompositionLocalMap locals, boolean providersInvalid) {
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
            this.locals = locals;
            this.providersInvalid = providersInvalid;
        }
    }

    ComposerImpl(Applier<?> applier, CompositionImpl composition) {
        this.applier = applier;
        this.composition = composition;
    }

    // ---- passes, driven by CompositionImpl ----

    void composeRoot(Function2<? super Composer, ? super Integer, ?> content) {
        beginPass();
        try {
            nodeCounters.add(new int[] {0});
            pushFrame(new Frame(root, false, 0, CompositionLocalMap.Companion.getEmpty(), false));
            startGroup(ROOT_KEY, content, false);
            composeRootScope(content);
            endGroup();
            // Ending the root frame drops what an earlier content left behind.
            endGroup();
        } finally {
            frames.clear();
            frame = null;
            nodeCounters.clear();
            endPass();
        }
    }

    // Content written without restart groups reads state under this scope, and re-runs through it.
    private void composeRootScope(Function2<? super Composer, ? super Integer, ?> content) {
        startRestartGroup(ROOT_KEY);
        content.invoke(this, 1);
        endRestartGroup().updateScope((composer, changed) -> {
            composeRootScope(content);
            return Unit.INSTANCE;
        });
    }

    /** Re-runs one invalidated scope where its group stands in the tree. */
    void recomposeScope(RecomposeScopeImpl scope) {
        Group group = scope.group;
        Function2 block = scope.block;
        if (group == null || block == null || scope.released) {
            return;
        }
        Group parent = group.parent;
        ArrayList<Group> path = new ArrayList<>();
        for (Group g = parent; g != null; g = g.parent) {
            path.add(g);
        }
        Collections.reverse(path);
        int keyHash = 0;
        for (int i = 1; i < path.size(); i++) {
            Group g = path.get(i);
            keyHash = Integer.rotateLeft(keyHash, 3) ^ (g.dataKey != null ? g.dataKey.hashCode() : g.key);
        }
        // The applier goes down to the nearest node around the group, and its counter to the
        // nodes that come before the group inside that node.
        ArrayList<Object> nodes = new ArrayList<>();
        for (Group g : path) {
            if (g.isNode && g.node != null) {
                nodes.add(g.node);
            }
        }
        int before = 0;
        Group child = group;
        for (Group g = parent; g != null; child = g, g = g.parent) {
            int index = g.children.indexOf(child);
            for (int i = 0; i < index; i++) {
                before += g.children.get(i).topNodes();
            }
            if (g.isNode) {
                break;
            }
        }
        beginPass();
        Applier<Object> nodeApplier = (Applier<Object>) applier;
        for (Object node : nodes) {
            nodeApplier.down(node);
        }
        nodeCounters.add(new int[] {before});
        try {
            Frame pseudo = new Frame(parent, false, keyHash, scope.locals, false);
            pseudo.child = parent.children.indexOf(group);
            pseudo.slot = parent.slots.size();
            pushFrame(pseudo);
            scope.forced = true;
            block.invoke(this, 1);
        } finally {
            frames.clear();
            frame = null;
            nodeCounters.clear();
            for (int i = 0; i < nodes.size(); i++) {
                nodeApplier.up();
            }
            endPass();
        }
    }

    void disposeAll() {
        forgetGroup(root, false);
        root.children.clear();
        root.slots.clear();
        dispatchRememberObservers();
    }

    private void beginPass() {
        composing = true;
        applier.onBeginChanges();
    }

    private void endPass() {
        composing = false;
        scopes.clear();
        applier.onEndChanges();
        dispatchRememberObservers();
    }

    private void dispatchRememberObservers() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        ArrayList<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        toForget.clear();
        toRemember.clear();
        sideEffects.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        for (RememberObserver observer : remember) {
            observer.onRemembered();
        }
        for (Function0<Unit> effect : effects) {
            effect.invoke();
        }
    }

    // ---- groups ----

    private void pushFrame(Frame next) {
        frames.add(next);
        frame = next;
        inserting = next.inserting;
        compoundKeyHash = next.keyHash;
    }

    private void popFrame() {
        frames.remove(frames.size() - 1);
        frame = frames.isEmpty() ? null : frames.get(frames.size() - 1);
        inserting = frame != null && frame.inserting;
        compoundKeyHash = frame != null ? frame.keyHash : 0;
    }

    private static boolean matches(Group group, int key, Object dataKey) {
        return group.key == key && Objects.equals(group.dataKey, dataKey);
    }

    private Group startGroup(int key, Object dataKey, boolean isNode) {
        Frame parentFrame = frame;
        Group parent = parentFrame.group;
        Group group = null;
        boolean insert = parentFrame.inserting;
        if (!insert) {
            int at = parentFrame.child;
            if (at < parent.children.size() && matches(parent.children.get(at), key, dataKey)) {
                group = parent.children.get(at);
            } else {
                // A group found further on is brought here: keyed groups move with their key, and
                // content written without the compiler's groups keeps its state when something
                // before it stops being composed.
                for (int i = at + 1; i < parent.children.size(); i++) {
                    Group candidate = parent.children.get(i);
                    if (matches(candidate, key, dataKey)) {
                        moveGroup(parent, i, at);
                        group = candidate;
                        break;
                    }
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, parent);
            parent.children.add(parentFrame.child, group);
            insert = true;
        }
        group.isNode = isNode;
        parentFrame.child++;
        int hash = Integer.rotateLeft(parentFrame.keyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        pushFrame(new Frame(group, insert, hash, parentFrame.locals, parentFrame.providersInvalid));
        return group;
    }

    private void moveGroup(Group parent, int from, int to) {
        int nodesBetween = 0;
        for (int i = to; i < from; i++) {
            nodesBetween += parent.children.get(i).topNodes();
        }
        Group moved = parent.children.remove(from);
        parent.children.add(to, moved);
        int count = moved.topNodes();
        // The counter stands right where the group moves to: past the nodes already reached.
        if (count > 0 && !nodeCounters.isEmpty()) {
            int base = currentNodeCounter()[0];
            applier.move(base + nodesBetween, base, count);
        }
    }

    private void endGroup() {
        Frame ending = frame;
        Group group = ending.group;
        if (!ending.inserting || group.children.size() > ending.child) {
            while (group.children.size() > ending.child) {
                Group removed = group.children.remove(ending.child);
                int count = removed.topNodes();
                if (count > 0 && !nodeCounters.isEmpty()) {
                    applier.remove(currentNodeCounter()[0], count);
                }
                forgetGroup(removed, true);
            }
            while (group.slots.size() > ending.slot) {
                forgetSlot(group.slots.remove(group.slots.size() - 1));
            }
        }
        popFrame();
    }

    private void forgetGroup(Group group, boolean release) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forgetGroup(group.children.get(i), release);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.released = true;
            group.scope.group = null;
        }
    }

    private void forgetSlot(Object value) {
        if (value instanceof RememberObserver) {
            toForget.add((RememberObserver) value);
        }
    }

    private int[] currentNodeCounter() {
        return nodeCounters.get(nodeCounters.size() - 1);
    }

    private void countSkippedNodes(int count) {
        if (count > 0 && !nodeCounters.isEmpty()) {
            currentNodeCounter()[0] += count;
        }
    }

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    @Override
    public void endReplaceableGroup() {
        endGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public void endMovableGroup() {
        endGroup();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public void endReusableGroup() {
        endGroup();
    }

    @Override
    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    @Override
    public void endDefaults() {
        endGroup();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return !getSkipping();
    }

    @Override
    public Composer startRestartGroup(int key) {
        Group group = startGroup(key, null, false);
        RecomposeScopeImpl scope = group.scope;
        if (scope == null) {
            scope = new RecomposeScopeImpl(composition);
            group.scope = scope;
        }
        scope.group = group;
        scope.released = false;
        scope.locals = frame.locals;
        // A scope that was invalidated runs its body: it may not skip this time.
        scope.forced = scope.forced || scope.invalid;
        scope.invalid = false;
        scopes.add(scope);
        return this;
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        // The scope comes back even when nothing read state under it. The library returns null for
        // a scope that was never marked used, so that its caller registers no restart lambda.
        RecomposeScopeImpl scope = scopes.remove(scopes.size() - 1);
        scope.forced = false;
        endGroup();
        return scope;
    }

    @Override
    public boolean getSkipping() {
        if (frame == null || frame.inserting || frame.providersInvalid) {
            return false;
        }
        RecomposeScopeImpl scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        // Outside any restart group this reports skipping whenever the frame is not inserting. The
        // library skips only when a current scope exists and does not need recomposing.
        return scope == null || !scope.forced;
    }

    @Override
    public void skipToGroupEnd() {
        Frame current = frame;
        if (current.inserting) {
            return;
        }
        Group group = current.group;
        // Nested groups are passed over whole, and nothing inside them is re-run here. The library
        // first recomposes any invalidated scope inside the group before it reaches the group's
        // end.
        for (int i = current.child; i < group.children.size(); i++) {
            countSkippedNodes(group.children.get(i).topNodes());
        }
        current.child = group.children.size();
        current.slot = group.slots.size();
    }

    @Override
    public void skipCurrentGroup() {
        Frame current = frame;
        if (!current.inserting && current.child < current.group.children.size()) {
            countSkippedNodes(current.group.children.get(current.child).topNodes());
            current.child++;
        }
    }

    @Override
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    // ---- nodes ----

    @Override
    public void startNode() {
        startGroup(NODE_KEY, null, true);
    }

    @Override
    public void startReusableNode() {
        startGroup(NODE_KEY, null, true);
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        Group group = frame.group;
        T node = factory.invoke();
        group.node = node;
        int index = nodeCounters.isEmpty() ? 0 : currentNodeCounter()[0]++;
        frame.nodeIndex = index;
        Applier<Object> nodeApplier = (Applier<Object>) applier;
        // The node enters the applier's tree at once, while composition runs. The library records
        // the insert and applies it, with the other changes, after composition ends.
        nodeApplier.insertTopDown(index, node);
        nodeApplier.down(node);
        nodeCounters.add(new int[] {0});
    }

    @Override
    public void useNode() {
        Group group = frame.group;
        if (!nodeCounters.isEmpty()) {
            currentNodeCounter()[0]++;
        }
        ((Applier<Object>) applier).down(group.node);
        nodeCounters.add(new int[] {0});
    }

    @Override
    public void endNode() {
        Frame ending = frame;
        nodeCounters.remove(nodeCounters.size() - 1);
        // The children hang below the node by now: the step bottom-up appliers insert at.
        applier.up();
        endGroupKeepingCounters(ending);
        if (ending.nodeIndex >= 0) {
            ((Applier<Object>) applier).insertBottomUp(ending.nodeIndex, ending.group.node);
        }
    }

    // The node's own children were counted under its counter, which is popped already.
    private void endGroupKeepingCounters(Frame ending) {
        Group group = ending.group;
        ArrayList<Group> leftovers = new ArrayList<>();
        while (group.children.size() > ending.child) {
            leftovers.add(group.children.remove(ending.child));
        }
        if (!leftovers.isEmpty()) {
            Applier<Object> nodeApplier = (Applier<Object>) applier;
            nodeApplier.down(group.node);
            int reached = 0;
            for (Group child : group.children) {
                reached += child.topNodes();
            }
            for (Group removed : leftovers) {
                int count = removed.topNodes();
                if (count > 0) {
                    nodeApplier.remove(reached, count);
                }
                forgetGroup(removed, true);
            }
            nodeApplier.up();
        }
        while (group.slots.size() > ending.slot) {
            forgetSlot(group.slots.remove(group.slots.size() - 1));
        }
        popFrame();
    }

    /**
     * The block runs on the applier's current node immediately. The library records it and runs it
     * with the other changes after composition.
     */
    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        ((Function2<Object, Object, Unit>) (Function2) block).invoke(applier.getCurrent(), value);
    }

    // ---- slots ----

    @Override
    public Object rememberedValue() {
        Frame current = frame;
        ArrayList<Object> slots = current.group.slots;
        if (!current.inserting && current.slot < slots.size()) {
            current.readSlot = current.slot;
            return slots.get(current.slot++);
        }
        // Nothing stored here yet: an update that follows adds the slot.
        current.readSlot = -1;
        return Composer.Companion.getEmpty();
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame current = frame;
        ArrayList<Object> slots = current.group.slots;
        if (current.readSlot >= 0 && current.readSlot == current.slot - 1) {
            Object old = slots.set(current.readSlot, value);
            if (old != value) {
                forgetSlot(old);
                rememberSlot(value);
            }
        } else {
            slots.add(current.slot++, value);
            rememberSlot(value);
        }
        current.readSlot = -1;
    }

    private void rememberSlot(Object value) {
        if (value instanceof RememberObserver) {
            toRemember.add((RememberObserver) value);
        }
    }

    @Override
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == Composer.Companion.getEmpty() || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(char value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(byte value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(short value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(double value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return new JoinedKey(left, right);
    }

    // ---- composition locals ----

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return frame.locals.get(key);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return frame.locals;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        CompositionLocalMap parentLocals = frame.locals;
        startGroup(PROVIDER_KEY, null, false);
        PersistentCompositionLocalMap provided = ((PersistentCompositionLocalMap) parentLocals).plus(values);
        if (changed(provided)) {
            frame.providersInvalid = frame.providersInvalid || !frame.inserting;
        }
        frame.locals = (CompositionLocalMap) frame.group.slots.get(frame.slot - 1);
        startGroup(PROVIDER_VALUES_KEY, null, false);
    }

    @Override
    public void endProviders() {
        endGroup();
        endGroup();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    @Override
    public void endProvider() {
        endProviders();
    }

    // ---- the rest of Composer ----

    @Override
    public RecomposeScope getRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    RecomposeScopeImpl currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composition.parent.getEffectCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composition;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    /**
     * Does nothing in this stub, while the library marks the scope as used, which decides whether
     * endRestartGroup hands it back.
     */
    @Override
    public void recordUsed(RecomposeScope scope) {
    }

    @Override
    public CompositionContext buildContext() {
        // Returns the composition's own parent and builds no child context. The library remembers
        // a new context at this point, and that context carries the composition locals in effect
        // here.
        return composition.parent;
    }

    @Override
    public void sourceInformation(String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerEnd() {
    }

    @Override
    public void collectParameterInformation() {
    }
}
