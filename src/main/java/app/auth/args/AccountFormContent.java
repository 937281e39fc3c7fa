/*
 * Builds the body of a Compose form that is laid out inside the padding it is given. It produces a
 * centred full-size column with a bold heading, a read-only field showing title, and a row holding
 * an image beside two texts. Below those come a masked input field bound to email whose error text
 * comes from state, a button, a formatted text line and a clickable text line that runs
 * onNavigate. The keyboard, button and navigation callbacks are kept in remembered slots and
 * rebuilt only when viewModel, email or onNavigate change.
 */
package app.auth.args;

import app.args.BundleArgs;

import app.ads2.AdPlayerAction;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;


import auth.social.SocialIdentityStatus;

import app.constants.Constants;

import theme.ColorTokens;

import app.crash.ChannelFilterOption;

import app.fragment.factory.OwnerProvider;

/**
 * Arity-three lambda: padding values, composer and changed flags in, Unit out.
 */
public final class AccountFormContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final String title;
    /**
     * Declared as Function1 but always assigned a SwitchLambda by the constructor, and it is cast
     * back to SwitchLambda when the callbacks are built.
     */
    public final kotlin.jvm.functions.Function1 viewModel;
    public final String email;
    /**
     * Chooses the error flag and error text for the masked field, and whether the button shows its
     * in-progress state.
     */
    public final SocialIdentityStatus state;
    public final kotlin.jvm.functions.Function1 onEmailChange;
    public final String description;
    /**
     * Cast back to AdPlayerAction when the clickable text's wrapper is built, which holds because
     * the constructor only accepts that type.
     */
    public final kotlin.jvm.functions.Function0 onNavigate;

    /**
     * The super(3) call declares the three-argument arity that invoke expects.
     */
    public AccountFormContent(String str, SwitchLambda switchLambda, String str2, SocialIdentityStatus authState, kotlin.jvm.functions.Function1 function1, String str3, AdPlayerAction navigateCallback) {
        super(3);
        this.title = str;
        this.viewModel = switchLambda;
        this.email = str2;
        this.state = authState;
        this.onEmailChange = function1;
        this.description = str3;
        this.onNavigate = navigateCallback;
    }

    /**
     * Runs once per composition of this content. Node setup, slot groups and end calls must stay
     * paired in the exact order below, or the composer's groups stop matching on recomposition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        PaddingValues paddingValue = (PaddingValues) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        // The third argument is the caller's changed-flag bitmask, used below to decide whether
        // this body can be skipped.
        int iIntValue = ((Number) obj3).intValue();
        // A null padding argument fails here with an exception, before any group is started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValue, "paddingValues");
        // When the caller left these bits clear, they are filled from composer.changed: for flags
        // 0, a changed padding gives 0|4=4 and an unchanged one gives 0|2=2.
        if ((iIntValue & 14) == 0) {
            i = iIntValue | (composer.changed(paddingValue) ? 4 : 2);
        } else {
            i = iIntValue;
        }
        // The body is skipped only when the masked flags equal 18 and the composer reports
        // skipping. Otherwise the whole tree is emitted again.
        if ((i & 91) != 18 || !composer.getSkipping()) {
            // Fill the whole space, then inset by the given padding.
            Modifier modifierG = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, paddingValue);
            MeasurePolicy columnMeasurePolicyA = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The key hash and local map are captured before the node starts, so they describe
            // this node's position.
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap composerStateN = composer.currentCompositionLocalMap();
            Modifier modifierD = androidx.compose.ui.ComposedModifierKt.materialize(composer, modifierG);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw null after it is never reached. Nodes are
            // emitted only under a real Applier.
            if (!(composer.applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            // On first insertion a new layout node is created from the factory. On recomposition
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // These four setters, and the factory above, are fetched once and reused for the row
            // and inner column below.
            kotlin.jvm.functions.Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.Updater.set(composer, columnMeasurePolicyA, nodeSetter);
            kotlin.jvm.functions.Function2 nodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.Updater.set(composer, composerStateN, nodeSetter2);
            kotlin.jvm.functions.Function2 nodeSetter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, which avoids a redundant node update on each recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                composer.updateRememberedValue(i2); composer.apply(i2, nodeSetter3);
            }
            kotlin.jvm.functions.Function2 nodeSetter4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.Updater.set(composer, modifierD, nodeSetter4);
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Pads the heading vertically by 40.
            Modifier composeModifierJ = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 40, 1);
            String strF = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082723, composer, 0);
            long jF = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099855, composer, 0);
            long j = ColorTokens.a;
            kotlin.Pair textStyleConfig = app.theme.AppFonts.INSTANCE.getPrimary();
            FontFamily fontFamily = (FontFamily) textStyleConfig.getSecond();
            FontWeight fontFamilyKey = FontWeight.Companion.getBold();
            // Heading text in bold with centred alignment, using the font family taken from the
            // Pair returned by getPrimary.
            TextKt.Text(strF, composeModifierJ, jF, j, null, fontFamilyKey, fontFamily, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            Modifier composeModifierJ2 = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 0.0f, 2);
            long j2 = ColorTokens.b;
            String str = this.title;
            // Read-only display of title, with NoOpStringFunction passed as its change callback.
            ChannelFilterOption.TextFieldWithLabel(composeModifierJ2, str, NoOpStringFunction.INSTANCE, null, false, false, false, null, j2, 0L, null, null, null, composer, 100860294, 0, 7896);
            Modifier composeModifierI = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 12, 0);
            // A start-arranged, top-aligned row that holds the image and a nested text column. It
            // goes through the same node setup as the outer column.
            MeasurePolicy measurePolicyHolderA = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int i3 = composer.compoundKeyHash;
            CompositionLocalMap composerStateN2 = composer.currentCompositionLocalMap();
            Modifier modifierD2 = androidx.compose.ui.ComposedModifierKt.materialize(composer, composeModifierI);
            if (!(composer.applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicyHolderA, nodeSetter);
            androidx.compose.runtime.Updater.set(composer, composerStateN2, nodeSetter2);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                composer.updateRememberedValue(i3); composer.apply(i3, nodeSetter3);
            }
            androidx.compose.runtime.Updater.set(composer, modifierD2, nodeSetter4);
            // The image has a content description of null and padding of 12 on its end side,
            // separating it from the text column.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231148, composer, 0), null, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 0.0f, 12.0f, 0.0f, 11), null, null, 0.0f, null, composer, 440, 120);
            // The inner column takes its modifier from BundleArgs.defaultModifier.
            Modifier composeModifierF = BundleArgs.defaultModifier();
            MeasurePolicy columnMeasurePolicyA2 = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int i4 = composer.compoundKeyHash;
            CompositionLocalMap composerStateN3 = composer.currentCompositionLocalMap();
            Modifier modifierD3 = androidx.compose.ui.ComposedModifierKt.materialize(composer, composeModifierF);
            if (!(composer.applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, columnMeasurePolicyA2, nodeSetter);
            androidx.compose.runtime.Updater.set(composer, composerStateN3, nodeSetter2);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                composer.updateRememberedValue(i4); composer.apply(i4, nodeSetter3);
            }
            androidx.compose.runtime.Updater.set(composer, modifierD3, nodeSetter4);
            String strF2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083457, composer, 0);
            long jF2 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099853, composer, 0);
            long j3 = ColorTokens.c;
            FontWeight textStyleConfig2 = FontWeight.Companion.getMedium();
            FontFamily fontFamily2 = (FontFamily) textStyleConfig.getSecond();
            // Medium-weight label text.
            TextKt.Text(strF2, null, jF2, j3, null, textStyleConfig2, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            // The second line is a string resource formatted with title as its only argument.
            TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083456, new Object[]{str}, composer, 0), null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099852, composer, 0), j3, null, fontFamilyKey, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            // The first end closes the inner column and the second closes the row. Removing either
            // would leave later content nested inside the row.
            composer.end(true);
            composer.end(true);
            Modifier composeModifierJ3 = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 0.0f, 2);
            String strF3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083454, composer, 0);
            // Keyboard options passed to the masked field.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 7, 7);
            // Replace group keeps the remembered keyboard callback in a stable slot.
            composer.startReplaceGroup(-278302923);
            kotlin.jvm.functions.Function1 switchLambda = this.viewModel;
            // Non-short-circuit | makes both changed calls always run, so each keeps its slot
            // comparison current. With || the email comparison would be skipped whenever viewModel
            // changed.
            boolean zG = composer.changed(switchLambda) | composer.changed(this.email);
            Object objK = composer.rememberedValue();
            // Rebuilt when either input changed or the slot is still empty on first composition.
            // Otherwise the cached lambda is reused.
            if (zG || objK == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objK = new ScopedInvokeLambda((SwitchLambda) switchLambda, this.email, 1);
                composer.updateRememberedValue(objK);
            }
            composer.end(false);
            // The first KeyboardActions argument is the onDone handler. The other actions are left
            // null.
            KeyboardActions keyboardActions = new KeyboardActions((kotlin.jvm.functions.Function1) objK, null, null, null, null, null);
            SocialIdentityStatus authStateWaiting = SocialIdentityStatus.InvalidPassword.INSTANCE;
            SocialIdentityStatus authState = this.state;
            // The error flag is true for InvalidPassword, any Error or Empty. The bitwise |
            // evaluates all three checks.
            boolean zA = kotlin.jvm.internal.Intrinsics.areEqual(authState, authStateWaiting) | (authState instanceof SocialIdentityStatus.Error) | (authState instanceof SocialIdentityStatus.Empty);
            // Each branch opens its own keyed group, so moving between states replaces that
            // branch's slots instead of misreading another branch's remembered string lookup.
            composer.startReplaceGroup(426177373);
            String str2 = null;
            if (authState instanceof SocialIdentityStatus.Error) {
                composer.startReplaceGroup(-1349713024);
                // An Error state supplies its own message text.
                str2 = ((SocialIdentityStatus.Error) authState).message;
                composer.end(false);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(authState, authStateWaiting)) {
                composer.startReplaceGroup(-1349711126);
                str2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083455, composer, 0);
                composer.end(false);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(authState, SocialIdentityStatus.Empty.INSTANCE)) {
                composer.startReplaceGroup(-1349707774);
                str2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083122, composer, 0);
                composer.end(false);
            } else {
                // Any other state, InProgress included, leaves the error text null and still opens
                // an empty group to keep the group structure consistent.
                composer.startReplaceGroup(1108784388);
                composer.end(false);
            }
            composer.end(false);
            androidx.compose.ui.text.input.PasswordVisualTransformation transformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
            // The masked input field shows email, reports edits through onEmailChange, submits
            // through the remembered keyboard action, and displays the error flag and text.
            ChannelFilterOption.TextFieldWithLabel(composeModifierJ3, this.email, this.onEmailChange, strF3, false, false, zA, str2, j2, 0L, keyboardOptions, keyboardActions, transformation, composer, 100663302, 6, 560);
            Modifier composeModifierI2 = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 12, 0);
            String strF4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083138, composer, 0);
            composer.startReplaceGroup(-278278891);
            // Same change check as the keyboard callback, kept under its own group key so both
            // cached lambdas sit in separate slots.
            boolean zG3 = composer.changed(switchLambda) | composer.changed(this.email);
            Object objK3 = composer.rememberedValue();
            if (zG3 || objK3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Builds the button's click handler from viewModel and email.
                objK3 = new InvokeWithArgLambda((SwitchLambda) switchLambda, this.email, 1);
                composer.updateRememberedValue(objK3);
            }
            composer.end(false);
            // The button's fourth argument is true only while state is InProgress.
            app.playback.controls.ControlsKt.button(composeModifierI2, strF4, (kotlin.jvm.functions.Function0) objK3, kotlin.jvm.internal.Intrinsics.areEqual(authState, SocialIdentityStatus.InProgress.INSTANCE), ColorTokens.d, composer, 24582);
            Modifier composeModifierL = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083387, composer, 0);
            // The footer string is formatted from description and a second resolved string
            // resource.
            Object[] objArr = {this.description, description};
            TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083857, objArr, composer, 0), composeModifierL, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099854, composer, 0), ColorTokens.c, null, fontFamilyKey, fontFamily2, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            Modifier composeModifierL2 = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 32, 0.0f, 0.0f, 13);
            composer.startReplaceGroup(-278246362);
            kotlin.jvm.functions.Function0 function0 = this.onNavigate;
            // Cached wrapper around onNavigate, rebuilt only when that callback changes.
            boolean zG2 = composer.changed(function0);
            Object objK2 = composer.rememberedValue();
            if (zG2 || objK2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objK2 = new OwnerProvider(6, (AdPlayerAction) function0);
                composer.updateRememberedValue(objK2);
            }
            composer.end(false);
            // Footer text made clickable through the remembered wrapper, so tapping it reaches
            // onNavigate.
            TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083085, composer, 0), androidx.compose.foundation.ClickableKt.clickable(composeModifierL2, false, null, (kotlin.jvm.functions.Function0) objK2, 7), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099851, composer, 0), ColorTokens.c, null, fontFamilyKey, fontFamily2, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130448);
            // Closes the outer column opened at the top of the body.
            composer.end(true);
        } else {
            // Skipped compositions keep the previously emitted tree untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
