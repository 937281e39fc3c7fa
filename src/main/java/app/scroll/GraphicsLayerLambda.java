package app.scroll;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A graphicsLayer block. Kind 3, the only one constructed (by app.motion.AnimatedTabContent), sets
 * the layer's alpha to the float that the animation state in target holds, so a tab fades with
 * its transition.
 */
public final class GraphicsLayerLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public GraphicsLayerLambda(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Reading the state inside the block ties the layer to it: a new value redraws the layer.
        float alpha = ((Number) ((State) this.target).getValue()).floatValue();
        ((GraphicsLayerScope) scope).setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
