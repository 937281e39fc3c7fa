/*
 * Supplies a new mutable state holding an empty string, compared by structural equality, on each
 * call.
 */
package app.auth.args;

import androidx.compose.runtime.StructuralEqualityPolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateLambda extends Lambda implements Function0 {
    public static final DefaultStateLambda emptyStringProvider = new DefaultStateLambda(0, 0);
    public static final DefaultStateLambda emptyStringProviderAlt = new DefaultStateLambda(0, 1);
    public final int kind;

    public DefaultStateLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both kinds build the same kind of state, and each call creates a new instance, so two
        // callers never share the state they get back.
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
        }
    }
}
