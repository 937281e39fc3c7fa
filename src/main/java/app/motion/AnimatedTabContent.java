/*
 * A composable lambda that shows one tab's content inside a layout node whose graphics layer is
 * driven by a float animated on the given Transition. On each call it compares targetState with
 * two values of the transition to pick the animation's start (1 or 0) and end (1 or 0). It then
 * builds the float animation through i0_2.a, remembers a GraphicsLayerLambda for it, emits a
 * box-measured node and invokes content with targetState inside it. The composer calls must run in
 * the order shown, since groups and the node are opened and closed around them.
 */
package app.motion;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposerImpl;

import app.core2.CodeUtils;

import app.coroutines2.TabSpecLambda;

import app.scroll.GraphicsLayerLambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.core.FiniteAnimationSpec;
import app.sync3.d0_2;
import androidx.compose.animation.core.Transition;
import app.sync3.i0_2;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

public final class AnimatedTabContent extends Lambda implements Function2 {
    public final kotlin.jvm.functions.Function3 content;
    public final Object targetState;
    public final FiniteAnimationSpec animationSpec;
    public final Transition transition;

    public AnimatedTabContent(Transition transition, FiniteAnimationSpec animationSpec, Object targetState, androidx.compose.runtime.internal.ComposableLambda content) {
        super(2);
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.targetState = targetState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl)composerArg;
        int changed = ((Number)changedArg).intValue();
        // When the low two bits of changed are 2 and the composer allows skipping, the whole body
        // is skipped and the previous output is kept.
        if((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The spec lambda is evaluated below with transition.e() to give the
            // FiniteAnimationSpec of the float animation.
            TabSpecLambda specLambda = new TabSpecLambda(this.animationSpec, 6);
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
            Transition transition = this.transition;
            Object currentState = transition.c();
            // Each comparison sits in its own replace group, opened and closed at once under the
            // same key, so the group structure stays the same across recompositions.
            composer.startReplaceGroup(-438678252);
            Object targetState = this.targetState;
            // Start value: 1.0 when transition.c() equals targetState, else 0.0.
            float currentValue = Intrinsics.areEqual(currentState, targetState) ? 1.0f : 0.0f;
            composer.end(false);
            Float boxedCurrentValue = currentValue;
            Object pendingState = transition.b.getValue();
            composer.startReplaceGroup(-438678252);
            // End value: 1.0 when the value of transition.b equals targetState; for example, start
            // 0 and end 1 make the value rise, 1 and 0 make it fall, and equal ends keep it still.
            float targetValue = Intrinsics.areEqual(pendingState, targetState) ? 1.0f : 0.0f;
            composer.end(false);
            d0_2 animationState = i0_2.a(transition, boxedCurrentValue, targetValue, (FiniteAnimationSpec)specLambda.h(transition.e(), composer, 0), converter, composer, 0);
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            boolean stateChanged = composer.changed(animationState);
            Object layerBlock = composer.rememberedValue();
            // Rebuild the layer lambda only when animationState changed or the slot is still empty
            // (androidx.compose.runtime.Composer.Companion.getEmpty()). The lambda is stored back for later recompositions.
            if(stateChanged || layerBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layerBlock = new GraphicsLayerLambda(animationState, 3);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier modifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1)layerBlock);
            // Top-start alignment, with false as the propagateMinConstraints argument.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The key hash and local map are read before the node starts, so they describe this
            // call site; they are written into the node below.
            int keyHash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if(!(composer.applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only on insert or when it differs from the
            // remembered one, which avoids redundant node updates.
            if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
            }
            androidx.compose.runtime.Updater.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Content runs while the node is open, so whatever it emits becomes that node's
            // children; end(true) then closes the node.
            this.content.invoke(targetState, composer, 0);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
