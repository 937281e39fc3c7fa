// Stands in for Jetpack Compose runtime's ScopeUpdateScope. The library declares an interface
// implemented by RecomposeScopeImpl alone; lowered callers here store the restart block straight
// into block on what endRestartGroup hands back, so the stand-in is a class that holds it.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdateScope {
    public Function2 block;

    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
