/*
 * Value object for one benefit line on the registration prompt, pairing an icon resource with a
 * text resource. It also has a composable that draws the two side by side in a row. Content emits
 * the row's layout node directly through the composer, then places an image from the icon resource
 * and a text from the string resource. Finally it registers a restart lambda for recomposition.
 * Equality and hashing use only the two resource ids, and this object is what
 * composerImpl.changed(this) is asked about.
 */
package app.registration;

import app.common.SharedCalls;

import app.rowlayout.Arrangements;
import app.rowlayout.RowMeasurePolicy;
import app.rowlayout.RowPolicies;

import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.node.UiNode;

import app.coroutines2.HashUtils;

import app.player2.TextComposables;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.Applier;
import app.runtime.ComposeRuntime;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalMap;
import app.runtime.RecomposeScope;

import app.theme.FontFamily;
import app.theme.FontFamilyKey;

import app.ui.Alignments;
import app.ui.ComposedModifiers;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;

import app.core2.CodeUtils;

import app.content.availability.ContentAvailabilityFormatter;
import app.dimens.DimenResources;
import app.fonts.AppFonts;
import app.images.ImageComposables;
import app.lambdas.RecomposeLambda;
import app.resources.PainterResources;

public final class RegistrationBenefitItem {
    public final int iconResId;
    public final int stringResId;

    public RegistrationBenefitItem(int iconResId, int stringResId) {
        this.iconResId = iconResId;
        this.stringResId = stringResId;
    }

    /**
     * changed carries the caller's change bits for this item. If the bits under mask 14 are clear,
     * the composer is asked whether this changed: 4 is ORed in when it did and 2 when it did not.
     * For example, changed 0 with an equal item gives 2.
     */
    public final void Content(int changed, ComposerImpl composerImpl) {
        int i10;
        composerImpl.startRestartGroup(1893906480);
        if ((changed & 14) == 0) {
            i10 = (composerImpl.changed(this) ? 4 : 2) | changed;
        } else {
            i10 = changed;
        }
        // Skips only when the masked flags equal exactly 2 and the composer is skipping. 2 & 11 =
        // 2 skips and 4 & 11 = 0 redraws. Changed 1 with an equal item gives 3 & 11 = 3, which
        // also redraws.
        if ((i10 & 11) != 2 || !composerImpl.getSkipping()) {
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.l(ModifierCompanion.INSTANCE, 0.0f, 16, 0.0f, 0.0f, 13);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // Row children are placed from the start and centered vertically.
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifier = ComposedModifiers.materialize(composerImpl, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // The node can only be emitted through an Applier. Otherwise invalidApplier is called,
            // and the throw keeps execution from continuing.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created on first composition. On later passes the existing node is
            // reused, and only the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy);
            ComposeRuntime.set(NodeSetters.setLocalMap, composerImpl, localMap);
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant write on every recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                CodeUtils.writeCode(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            ComposeRuntime.set(NodeSetters.setModifier, composerImpl, modifier);
            int iconRes = this.iconResId;
            ImageComposables.Image(PainterResources.painterResource(iconRes, composerImpl, 0), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
            Modifier textModifier = androidx.compose.foundation.layout.b_2.l(SharedCalls.defaultModifier(), 8, 0.0f, 0.0f, 0.0f, 14);
            int stringRes = this.stringResId;
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(stringRes, composerImpl);
            // Color, font size and line height come from fixed resource ids rather than
            // parameters, so every benefit item shares the same text styling.
            long textColor = ContentAvailabilityFormatter.colorResource(2131101189, composerImpl);
            long fontSize = DimenResources.textUnitResource(2131166447, composerImpl);
            long lineHeight = DimenResources.textUnitResource(2131166445, composerImpl);
            FontFamily fontFamily = (FontFamily) AppFonts.INSTANCE.family;
            TextComposables.Text(text, textModifier, textColor, fontSize, null, FontFamilyKey.bodyWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 129936);
            // Closes the node opened by startReusableNode. The two must stay paired, or the
            // composer's group structure goes out of step.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it gets a lambda built from this item and the original changed
        // value, so a later recomposition can run this item again.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(this, changed, 7);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegistrationBenefitItem)) {
            return false;
        }
        RegistrationBenefitItem that = (RegistrationBenefitItem) object;
        int otherIconResId = that.iconResId;
        if (this.iconResId != otherIconResId) {
            return false;
        }
        return this.stringResId == that.stringResId;
    }

    @Override
    public final int hashCode() {
        // iconResId 3 and stringResId 5 hash to 3 * 31 + 5 = 98. Int overflow wraps, which still
        // keeps equal items hashing alike.
        return (this.iconResId * 31) + this.stringResId;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RegistrationBenefitItem(iconResId=");
        sb2.append(this.iconResId);
        sb2.append(", stringResId=");
        return HashUtils.appendInt(this.stringResId, ")", sb2);
    }
}
