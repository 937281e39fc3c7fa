/*
 * Draws a content-locked card in Jetpack Compose: a fixed-width rounded box with a cropped
 * background image under a centred column holding a title, a subtitle, five bullet rows, a button
 * and a clickable text line. ContentLockedScreen emits the box and column nodes by hand, calls
 * BulletRow once per entry in BULLET_TEXT_IDS, and wires the two callbacks to the button and the
 * text line. Both functions register restart lambdas so Compose can re-run them alone with the
 * same arguments. Each start group or node must be matched by its end call, in reverse order.
 */
package app.premium2;

import app.args.BundleArgs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.TextKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import app.core2.CodeUtils;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import app.constants.Constants;

import androidx.compose.ui.unit.TextUnitKt;

import app.typography.TypographyHolder;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.actions.InvokeAction;

import app.pullrefresh.ButtonContent;

import app.updates.ContentLockedScreenUpdate2;

import java.util.List;

public abstract class ContentLockedComposables {
    /**
     * Five string resource ids, rendered in this order as bullet rows; adding or removing an id
     * changes the row count with no other edits.
     */
    public static final List BULLET_TEXT_IDS = CollectionsKt.listOf(new Integer[]{2132083496, 2132083497, 2132083498, 2132083499, 2132083500});

    /**
     * Change bits per parameter: onCancelClick uses 0xe, onUnlockAccessClick 0x70 and
     * isTrialEligible 0x380; after the checks below slot 0 holds 4 when changed and 2 when not,
     * slot 1 holds 32 or 16, slot 2 holds 256 or 128.
     */
    public static final void ContentLockedScreen(ContentLockedDismissAction onCancelClick, ContentLockedDismissAction onUnlockAccessClick, boolean isTrialEligible, Composer composer, int changed) {
        composer.startRestartGroup(-1159605172);
        int dirty;
        // A nonzero slot in changed means the caller already knew the state, so the composer is
        // asked only when the caller left that slot at zero.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onCancelClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onUnlockAccessClick) ? 32 : 16;
        }
        // Example: with changed = 0 and no input new, dirtyAll = 2 | 16 | 128 = 146, the value the
        // skip test looks for.
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.changed(isTrialEligible) ? 256 : 128) : dirty;
        // Skip when none of the inputs changed
        if ((dirtyAll & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Fixed at 295 dp wide; the height follows the content.
            Modifier sizedModifier = SizeKt.wrapContentHeight(SizeKt.width(modifierCompanion, 295));
            // 8 dp serves both as the corner radius and as the gap under the subtitle.
            float baseSize = 8;
            Modifier clippedModifier = ClipKt.clip(sizedModifier, RoundedCornerShapeKt.RoundedCornerShape(baseSize));
            // Top-start alignment, with minimum constraints not passed on to children.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            // materialize resolves any composed modifiers against this composer before they are
            // set on the node.
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, clippedModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for the column node below, since both nodes go to the same
            // applier.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                // invalidApplier throws, so the throw null after it is never reached.
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built; on later passes the existing node
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.Updater.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.Updater.set(composer, boxLocals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // avoiding a node update on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.Updater.set(composer, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Emitted first so it is the bottom layer; matchParentSize sizes it to the box without
            // affecting the box's own measured size, and crop scaling fills that area.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231614, composer, 0), null, boxScope.matchParentSize(), null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24632, 104);
            Modifier columnPadding = PaddingKt.padding(modifierCompanion, 28, 32, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, columnPadding);
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.Updater.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, columnModifier, setModifier);
            // The title string takes a second string resource as its format argument.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082898, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083387, composer, 0)}, composer, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // Every text in this file reads its font family from the second element of this shared
            // holder.
            TypographyHolder config = Constants.DEFAULT_CONFIG;
            FontFamily titleFamily = (FontFamily) config.second;
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            androidx.compose.material3.TextKt.Text(title, null, ColorResources_androidKt.colorResource(2131099859, composer, 0), titleSize, null, titleWeight, titleFamily, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 130450);
            float largeGap = 22;
            // 22 dp separates the title from the subtitle, and later the button from the text
            // line.
            SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, largeGap));
            // The subtitle fills the full column width, while the title is given no modifier.
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083501, composer, 0);
            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            androidx.compose.ui.text.font.FontWeight subtitleWeight = PremiumFontDefaults.REGULAR_FONT_WEIGHT;
            androidx.compose.material3.TextKt.Text(subtitle, fillWidth, ColorResources_androidKt.colorResource(2131099859, composer, 0), subtitleSize, null, subtitleWeight, (FontFamily) config.second, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199728, 0, 130960);
            SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, baseSize));
            // The loop sits in its own replaceable group keyed by this constant, so the variable
            // set of bullet children stays grouped; composer.end(false) below must close it.
            composer.startReplaceableGroup(-1213552242);
            for (Number number : (List<Number>) BULLET_TEXT_IDS) {
                BulletRow(number.intValue(), composer, 0);
                // Each bullet is followed by a 6 dp spacer, the last one included, so the gap
                // before the button is 6 plus 16 = 22 dp.
                SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, 6));
            }
            composer.end(false);
            SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, 16));
            FillElement buttonWidth = SizeKt.FillWholeMaxWidth;
            // Button corners use a 4 dp radius, tighter than the card's 8 dp.
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(4);
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // onCancelClick is the button's click handler, and its change bits (dirtyAll & 0xe)
            // are passed through so Button can skip when it is unchanged; the label comes from
            // ButtonContent given isTrialEligible.
            ButtonKt.Button(onCancelClick, buttonWidth, false, buttonShape, ButtonDefaults.INSTANCE.buttonColors(ColorResources_androidKt.colorResource(2131099856, composer, 0), 0L, 0L, 0L, composer, 0, 14), null, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(586433080, true, new ButtonContent(isTrialEligible, 1), composer), composer, dirtyAll & 0xe | 0x30000030, 484);
            SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, largeGap));
            composer.startReplaceableGroup(-1213512046);
            // 32 in the second slot means onUnlockAccessClick changed since the last pass.
            boolean unlockChanged = (dirtyAll & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            // A new InvokeAction wrapper is built only on first composition or when the callback
            // changed; otherwise the remembered one is reused, so the clickable modifier gets the
            // same lambda object each pass.
            if (unlockChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new InvokeAction(22, onUnlockAccessClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 onTextClick = (Function0) remembered;
            composer.end(false);
            // Tapping this last text line runs the remembered wrapper around onUnlockAccessClick.
            Modifier clickableModifier = ClickableKt.clickable(modifierCompanion, false, null, onTextClick, 7);
            String linkText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082901, composer, 0);
            // At 14 sp this line is the smallest text on the card, against 20 sp for the title and
            // 15 sp for the subtitle.
            long linkSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            FontFamily linkFamily = (FontFamily) Constants.DEFAULT_CONFIG.second;
            androidx.compose.ui.text.font.FontWeight linkWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            androidx.compose.material3.TextKt.Text(linkText, clickableModifier, ColorResources_androidKt.colorResource(2131099858, composer, 0), linkSize, null, linkWeight, linkFamily, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 130448);
            // Closes the column node, then the box node, in reverse order of their
            // startReusableNode calls.
            composer.end(true);
            composer.end(true);
        }
        // When a scope is returned, its block re-calls the screen with the same three arguments
        // and the original changed flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ContentLockedScreenUpdate2(onCancelClick, onUnlockAccessClick, isTrialEligible, changed);
        }
    }

    /**
     * Draws one row, an icon followed by the text for textRes, vertically centred; only textRes is
     * tracked for skipping.
     */
    public static final void BulletRow(int textRes, Composer composer, int changed) {
        composer.startRestartGroup(1649119251);
        // Mask 0xb keeps the force bit and textRes's slot; a result of 2 means textRes is
        // unchanged and no forced run was asked, so the body can be skipped.
        if ((((changed & 0xe) == 0 ? (composer.changed(textRes) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier bulletModifier = PaddingKt.padding(androidx.compose.ui.Modifier.Companion, 2, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy bulletRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, bulletModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, bulletRow, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231140, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            // Pads the text by 8 dp so it sits apart from the icon.
            Modifier textModifier = PaddingKt.padding(BundleArgs.defaultModifier(), 8, 0.0F, 0.0F, 0.0F, 14);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, composer, 0);
            // This 15 sp text unit is the row's font size.
            long timeout = PremiumTextDefaults.DEFAULT_TIMEOUT;
            FontFamily fontFamily = (FontFamily) Constants.DEFAULT_CONFIG.second;
            androidx.compose.ui.text.font.FontWeight name = PremiumTextDefaults.REGULAR_FONT_WEIGHT;
            androidx.compose.material3.TextKt.Text(text, textModifier, ColorResources_androidKt.colorResource(2131099859, composer, 0), timeout, null, name, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 130960);
            composer.end(true);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Variant 0 makes the restart lambda call BulletRow again with the same textRes and
            // original flags.
            recomposeScope.block = new ContentLockedComposableLambda(textRes, changed, 0);
        }
    }
}
