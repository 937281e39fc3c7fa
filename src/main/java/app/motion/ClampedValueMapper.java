/*
 * Two one-argument functions, chosen by variant. Variant 0 takes a q_2, clamps its four float
 * fields and turns them into a t_2 through K_2.b and t_2.a, with target as the last argument. Any
 * other variant treats target as a ShowShareTextBuilder and builds share text for a show name.
 */
package app.motion;

import app.share2.ShowShareTextBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.canvas.K_2;
import app.canvas.t_2;

import app.sync3.q_2;

public final class ClampedValueMapper extends Lambda implements Function1 {
    public final Object target;
    public final int variant;

    public ClampedValueMapper(Object target, int variant) {
        this.variant = variant;
        this.target = target;
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        Object target = this.target;
        switch(this.variant) {
            case 0: {
                float first = ((q_2)input).b;
                // Ranges: field b goes to [0, 1], c and d to [-0.5, 0.5], and a to [0, 1]; for
                // example, b = 1.3 becomes 1.0 and c = -0.8 becomes -0.5, while values inside a
                // range pass through unchanged.
                float lowerBound = 0.0f;
                if(first < 0.0f) {
                    first = 0.0f;
                }
                float upperBound = 1.0f;
                if(first > 1.0f) {
                    first = 1.0f;
                }
                float second = ((q_2)input).c;
                float lowerOffset = -0.5f;
                if(second < -0.5f) {
                    second = -0.5f;
                }
                float upperOffset = 0.5f;
                if(second > 0.5f) {
                    second = 0.5f;
                }
                float third = ((q_2)input).d;
                if(third < -0.5f) {
                    third = lowerOffset;
                }
                if(third > 0.5f) {
                    third = upperOffset;
                }
                float alpha = ((q_2)input).a;
                if(alpha < 0.0f) {
                    alpha = lowerBound;
                }
                if(alpha > 1.0f) {
                    alpha = upperBound;
                }
                return new t_2(t_2.a(K_2.b(first, second, third, alpha, q0.d_2.t), ((q0.c_2)target)));
            }
            default: {
                String showName = (String)input;
                // A null input fails here, before any formatting.
                Intrinsics.checkNotNullParameter(showName, "showName");
                ShowShareTextBuilder builder = (ShowShareTextBuilder)target;
                // The resource string is formatted with the show name and the builder's suffix,
                // and the result goes through wrapText before it is returned.
                String text = builder.context.getString(2132083606, new Object[]{showName, builder.suffix()});
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                return builder.wrapText(text);
            }
        }
    }
}
