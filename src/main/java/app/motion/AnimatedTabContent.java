package app.motion;

import F0.G_2;

import H0.j;
import kotlin.jvm.functions.Function0;

import V.m_2;
import V.q_2;

import app.core2.CodeUtils;

import app.coroutines2.TabSpecLambda;

import app.scroll.GraphicsLayerLambda;

import app.sharing.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sync3.B_2;
import app.sync3.d0_2;
import app.sync3.g0_2;
import app.sync3.i0_2;
import app.sync3.k0_2;
import app.sync3.l0_2;

/**
 * Composable body for one tab. It emits a layout node whose graphics layer reads a float that the
 * transition animates between 0 and 1, then draws content for targetState inside it.
 */
public final class AnimatedTabContent extends Lambda implements Function2 {
    public final kotlin.jvm.functions.Function3 content;
    public final Object targetState;
    public final B_2 animationSpec;
    public final g0_2 transition;

    public AnimatedTabContent(g0_2 transition, B_2 animationSpec, Object targetState, d0.a_2 content) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.targetState = targetState;
        this.content = content;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The low two bits of changed equal 2 when no argument changed. If the composer also
        // allows skipping, nothing is emitted.
        if((changed & 3) == 2 && composer.A()) {
            composer.P();
        }
        else {
            TabSpecLambda specLambda = new TabSpecLambda(this.animationSpec, 6);
            k0_2 converter = l0_2.a;
            g0_2 transition = this.transition;
            Object currentState = transition.c();
            // Each U group is closed by r(false) straight after it; keys and nesting must stay
            // balanced.
            composer.U(-438678252);
            Object targetState = this.targetState;
            // The value is 1 when the transition has settled on this tab's state and 0 otherwise.
            // The pending state below maps the same way, so the animation runs only between 0 and
            // 1.
            float currentValue = Intrinsics.areEqual(currentState, targetState) ? 1.0f : 0.0f;
            composer.r(false);
            Float boxedCurrentValue = currentValue;
            Object pendingState = transition.b.getValue();
            composer.U(-438678252);
            float targetValue = Intrinsics.areEqual(pendingState, targetState) ? 1.0f : 0.0f;
            composer.r(false);
            d0_2 animationState = i0_2.a(transition, boxedCurrentValue, targetValue, (B_2)specLambda.h(transition.e(), composer, 0), converter, composer, 0);
            i0.l_2 modifierCompanion = i0.l_2.b;
            boolean stateChanged = composer.g(animationState);
            Object layerBlock = composer.K();
            // Rebuild the layer lambda only when animationState changed or the slot is still empty
            // (androidx.compose.runtime.Composer.Companion.getEmpty()). The lambda is stored back for later recompositions.
            if(stateChanged || layerBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layerBlock = new GraphicsLayerLambda(animationState, 3);
                composer.e0(layerBlock);
            }
            o_2 modifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, (Function1)layerBlock);
            G_2 measurePolicy = E.o_2.e(i0.b_2.a, false);
            int keyHash = composer.P;
            V.d0_2 localMap = composer.n();
            o_2 materializedModifier = i0.a_2.d(composer, modifier);
            j.a0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emitting this node needs a V.e_2 applier; any other applier ends in an exception.
            if(!(composer.a instanceof V.e_2)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.Y();
            // While inserting, a fresh node is created; otherwise the existing node is reused.
            if(composer.O) {
                composer.m(nodeFactory);
            }
            else {
                composer.h0();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the stored value differs.
            if(composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
            }
            androidx.compose.runtime.Updater.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Content always receives this tab's target state, never the transition's current
            // state.
            this.content.h(targetState, composer, 0);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
