// Stands in for Jetpack Compose runtime's Composer. The library declares an interface whose one
// implementation is ComposerImpl; lowered callers here read inserting, applier and
// compoundKeyHash as fields of the composer they are handed, so the stand-in is an abstract class
// that holds them, and ComposerImpl keeps them current.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class Composer {
    /** What rememberedValue answers for a slot that holds nothing yet. */
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Object getEmpty() {
            return Empty;
        }
    }

    public Applier<?> applier;
    public boolean inserting;
    public int compoundKeyHash;

    public Applier<?> getApplier() {
        return applier;
    }

    public boolean getInserting() {
        return inserting;
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    public abstract boolean getSkipping();

    public abstract boolean getDefaultsInvalid();

    public abstract RecomposeScope getRecomposeScope();

    public abstract CompositionLocalMap getCurrentCompositionLocalMap();

    /** The same map, under the name lowered callers here read it by. */
    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public abstract CoroutineContext getApplyCoroutineContext();

    public abstract ControlledComposition getComposition();

    public abstract void startReplaceableGroup(int key);

    public abstract void endReplaceableGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void endReplaceGroup();

    public abstract void startMovableGroup(int key, Object dataKey);

    public abstract void endMovableGroup();

    public abstract void startReusableGroup(int key, Object dataKey);

    public abstract void endReusableGroup();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract Composer startRestartGroup(int key);

    public abstract RecomposeScopeImpl endRestartGroup();

    public abstract void skipToGroupEnd();

    public abstract void skipCurrentGroup();

    /** Closes the innermost group; isNode closes a node group opened by startNode/startReusableNode. */
    public abstract void end(boolean isNode);

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract <T> void createNode(Function0<? extends T> factory);

    public abstract void useNode();

    public abstract void endNode();

    public abstract <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changed(boolean value);

    public abstract boolean changed(char value);

    public abstract boolean changed(byte value);

    public abstract boolean changed(short value);

    public abstract boolean changed(int value);

    public abstract boolean changed(float value);

    public abstract boolean changed(long value);

    public abstract boolean changed(double value);

    public abstract boolean changedInstance(Object value);

    public abstract Object joinKey(Object left, Object right);

    public abstract <T> T consume(CompositionLocal<T> key);

    public abstract void startProviders(ProvidedValue<?>[] values);

    public abstract void endProviders();

    public abstract void startProvider(ProvidedValue<?> value);

    public abstract void endProvider();

    public abstract void recordSideEffect(Function0<Unit> effect);

    public abstract void recordUsed(RecomposeScope scope);

    public abstract CompositionContext buildContext();

    public void sourceInformation(String sourceInformation) {
    }

    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    public void sourceInformationMarkerEnd() {
    }

    public void collectParameterInformation() {
    }
}
