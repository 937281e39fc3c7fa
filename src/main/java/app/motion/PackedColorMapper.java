/*
 * Two shared one-argument functions: ZERO (variant 0) converts a t_2 into a q_2, and ONE (variant
 * 1) returns its input unchanged.
 */
package app.motion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.canvas.t_2;

import app.sync3.q_2;

public final class PackedColorMapper extends Lambda implements Function1 {
    public static final PackedColorMapper ONE;
    public static final PackedColorMapper ZERO;
    public final int variant;

    static {
        ZERO = new PackedColorMapper(1, 0);
        ONE = new PackedColorMapper(1, 1);
    }

    public PackedColorMapper(int arity, int variant) {
        this.variant = variant;
        super(arity);
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.variant) {
            case 0: {
                // The t_2's value first goes through t_2.a with q0.d_2.t; its four parts are then
                // read with h, g, e and d and passed to q_2 with the d part first.
                long converted = t_2.a(((t_2)input).a, q0.d_2.t);
                float first = t_2.h(converted);
                float second = t_2.g(converted);
                float third = t_2.e(converted);
                float alpha = t_2.d(converted);
                return new q_2(alpha, first, second, third);
            }
            default: {
                return input;
            }
        }
    }
}
