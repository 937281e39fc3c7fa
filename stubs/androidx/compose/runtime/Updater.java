// Stands in for Jetpack Compose runtime's Updater, through which lowered layout calls write a
// node's properties: on insert, or when the value differs from the one written last time.
package androidx.compose.runtime;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static <T> void init(Composer composer, Function2<? super T, ? super Unit, Unit> block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, block);
        }
    }
}
