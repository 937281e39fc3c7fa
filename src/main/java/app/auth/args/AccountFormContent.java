package app.auth.args;

import A.x_2;

import app.ads2.NavigateCallback;

import kotlin.Unit;

import E.N_2;
import E.T_2;
import E.V_2;
import E.u_2;
import E.v_2;

import kotlin.jvm.functions.Function0;

import K.a0_2;
import K.b0_2;

import androidx.compose.material3.TextKt;

import V.d0_2;
import V.q_2;

import V0.r_2;
import V0.z_2;

import app.sharing.o_2;

import app.core2.A0_2;
import app.core2.S0_2;

import auth.social.AuthMode;
import auth.social.AuthState;
import auth.social.AuthStateError;
import auth.social.AuthStateWaiting;

import app.constants.Constants;

import theme.ColorTokens;

import components.ChannelFilterOption;

import app.fragment.factory.OwnerProvider;

/**
 * Composable body with three parameters (padding values, composer, changed flags), so it is built
 * with arity 3; it lays out the email sign-in form inside padding supplied by the enclosing
 * scaffold.
 */
public final class AccountFormContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final kotlin.jvm.functions.Function1 viewModel;
    public final String email;
    public final AuthState state;
    public final kotlin.jvm.functions.Function1 onEmailChange;
    public final String description;
    public final kotlin.jvm.functions.Function0 onNavigate;

    public AccountFormContent(String str, SwitchLambda switchLambda, String str2, AuthState authState, kotlin.jvm.functions.Function1 function1, String str3, NavigateCallback navigateCallback) {
        this.title = str;
        this.viewModel = switchLambda;
        this.email = str2;
        this.state = authState;
        this.onEmailChange = function1;
        this.description = str3;
        this.onNavigate = navigateCallback;
        super(3);
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        int i;
        N_2 paddingValue = (N_2) obj;
        q_2 composer = (q_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValue, "paddingValues");
        // When the low three bits of the changed mask are zero, the caller did not say whether the
        // padding changed, so the composer is asked: 4 means changed, 2 means unchanged.
        if ((iIntValue & 14) == 0) {
            i = iIntValue | (composer.g(paddingValue) ? 4 : 2);
        } else {
            i = iIntValue;
        }
        // A masked value of 18 means nothing relevant changed; if the composer also allows
        // skipping, the whole body is skipped and only composer.P() runs.
        if ((i & 91) != 18 || !composer.A()) {
            o_2 modifierG = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, paddingValue);
            v_2 columnMeasurePolicyA = u_2.a(E.j.b, i0.b_2.m, composer, 48);
            int i2 = composer.P;
            d0_2 composerStateN = composer.n();
            o_2 modifierD = i0.a_2.d(composer, modifierG);
            H0.j.a0.getClass();
            Function0 composeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Nodes may only be emitted into the expected applier type; any other applier ends in
            // a thrown error here.
            if (!(composer.a instanceof V.e_2)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.Y();
            // While inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused.
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.h0();
            }
            kotlin.jvm.functions.Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.Updater.set(composer, columnMeasurePolicyA, nodeSetter);
            kotlin.jvm.functions.Function2 nodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.Updater.set(composer, composerStateN, nodeSetter2);
            kotlin.jvm.functions.Function2 nodeSetter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the stored
            // value, which avoids redundant node updates.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(i2))) {
                S0_2.i(i2, composer, i2, nodeSetter3);
            }
            kotlin.jvm.functions.Function2 nodeSetter4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.Updater.set(composer, modifierD, nodeSetter4);
            i0.l_2 modifierCompanion = i0.l_2.b;
            o_2 composeModifierJ = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 40, 1);
            String strF = A0_2.F(2132082723, composer);
            long jF = g9.f_2.f(2131099855, composer);
            long j = ColorTokens.a;
            d2.u_2 textStyleConfig = Constants.a;
            r_2 fontFamily = (r_2) textStyleConfig.b;
            z_2 fontFamilyKey = z_2.g;
            TextKt.Text(strF, composeModifierJ, jF, j, null, fontFamilyKey, fontFamily, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            o_2 composeModifierJ2 = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 0.0f, 2);
            long j2 = ColorTokens.b;
            String str = this.title;
            ChannelFilterOption.d(composeModifierJ2, str, NoOpStringFunction.a, null, false, false, false, null, j2, 0L, null, null, null, composer, 100860294, 0, 7896);
            o_2 composeModifierI = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 12);
            V_2 measurePolicyHolderA = T_2.a(E.j.a, i0.b_2.j, composer, 0);
            int i3 = composer.P;
            d0_2 composerStateN2 = composer.n();
            o_2 modifierD2 = i0.a_2.d(composer, composeModifierI);
            if (!(composer.a instanceof V.e_2)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.h0();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicyHolderA, nodeSetter);
            androidx.compose.runtime.Updater.set(composer, composerStateN2, nodeSetter2);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(i3))) {
                S0_2.i(i3, composer, i3, nodeSetter3);
            }
            androidx.compose.runtime.Updater.set(composer, modifierD2, nodeSetter4);
            // The end padding of 12 separates the icon from the text column beside it in the row.
            Ke.b_2.c(rb.b_2.p(2131231148, composer, 0), null, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 0.0f, 12.0f, 0.0f, 11), null, null, 0.0f, null, composer, 440, 120);
            o_2 composeModifierF = x_2.F();
            v_2 columnMeasurePolicyA2 = u_2.a(E.j.b, i0.b_2.l, composer, 0);
            int i4 = composer.P;
            d0_2 composerStateN3 = composer.n();
            o_2 modifierD3 = i0.a_2.d(composer, composeModifierF);
            if (!(composer.a instanceof V.e_2)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.h0();
            }
            androidx.compose.runtime.Updater.set(composer, columnMeasurePolicyA2, nodeSetter);
            androidx.compose.runtime.Updater.set(composer, composerStateN3, nodeSetter2);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(i4))) {
                S0_2.i(i4, composer, i4, nodeSetter3);
            }
            androidx.compose.runtime.Updater.set(composer, modifierD3, nodeSetter4);
            String strF2 = A0_2.F(2132083457, composer);
            long jF2 = g9.f_2.f(2131099853, composer);
            long j3 = ColorTokens.c;
            z_2 textStyleConfig2 = z_2.h;
            r_2 fontFamily2 = (r_2) textStyleConfig.b;
            TextKt.Text(strF2, null, jF2, j3, null, textStyleConfig2, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            // The second line formats its string resource with the title as its only argument.
            TextKt.Text(A0_2.G(2132083456, new Object[]{str}, composer), null, g9.f_2.f(2131099852, composer), j3, null, fontFamilyKey, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            // Two closes in a row end the inner column and then the row, in the reverse order of
            // how they were opened.
            composer.r(true);
            composer.r(true);
            o_2 composeModifierJ3 = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 0.0f, 2);
            String strF3 = A0_2.F(2132083454, composer);
            b0_2 keyboardOptions = new b0_2(7, 7, 115);
            composer.U(-278302923);
            kotlin.jvm.functions.Function1 switchLambda = this.viewModel;
            // The cached keyboard action is rebuilt whenever the view model or the email changes,
            // so the captured email is never stale.
            boolean zG = composer.g(switchLambda) | composer.g(this.email);
            Object objK = composer.K();
            if (zG || objK == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objK = new ScopedInvokeLambda((SwitchLambda) switchLambda, this.email, 1);
                composer.e0(objK);
            }
            composer.r(false);
            a0_2 keyboardActions = new a0_2(62, (kotlin.jvm.functions.Function1) objK);
            AuthMode authStateWaiting = AuthMode.c;
            AuthState authState = this.state;
            // Any mode equal to AuthMode.c, and any error or waiting state, marks the field as in
            // error or busy; every other state leaves it plain.
            boolean zA = kotlin.jvm.internal.Intrinsics.areEqual(authState, authStateWaiting) | (authState instanceof AuthStateError) | (authState instanceof AuthStateWaiting);
            composer.U(426177373);
            String str2 = null;
            // Each branch opens and closes its own group so composition stays balanced whichever
            // branch runs, and only one message is chosen per state.
            if (authState instanceof AuthStateError) {
                composer.U(-1349713024);
                str2 = ((AuthStateError) authState).a;
                composer.r(false);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(authState, authStateWaiting)) {
                composer.U(-1349711126);
                str2 = A0_2.F(2132083455, composer);
                composer.r(false);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(authState, AuthStateWaiting.a)) {
                composer.U(-1349707774);
                str2 = A0_2.F(2132083122, composer);
                composer.r(false);
            } else {
                // States with no message still get an empty group, and str2 stays null so no
                // supporting text is shown.
                composer.U(1108784388);
                composer.r(false);
            }
            composer.r(false);
            W0.v_2 transformation = new W0.v_2();
            ChannelFilterOption.d(composeModifierJ3, this.email, this.onEmailChange, strF3, false, false, zA, str2, j2, 0L, keyboardOptions, keyboardActions, transformation, composer, 100663302, 6, 560);
            o_2 composeModifierI2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0f, 12);
            String strF4 = A0_2.F(2132083138, composer);
            composer.U(-278278891);
            // The button callback uses the same keys as the keyboard action, so it too captures
            // the current email.
            boolean zG3 = composer.g(switchLambda) | composer.g(this.email);
            Object objK3 = composer.K();
            if (zG3 || objK3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objK3 = new InvokeWithArgLambda((SwitchLambda) switchLambda, this.email, 1);
                composer.e0(objK3);
            }
            composer.r(false);
            // The button's flag is true only when the state equals AuthMode.b.
            g9.f_2.a(composeModifierI2, strF4, (kotlin.jvm.functions.Function0) objK3, kotlin.jvm.internal.Intrinsics.areEqual(authState, AuthMode.b), ColorTokens.d, composer, 24582);
            o_2 composeModifierL = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            String description = A0_2.F(2132083387, composer);
            // The disclaimer string is formatted with the description first and a second resource
            // string second; swapping them changes where each appears in the text.
            Object[] objArr = {this.description, description};
            TextKt.Text(A0_2.G(2132083857, objArr, composer), composeModifierL, g9.f_2.f(2131099854, composer), ColorTokens.c, null, fontFamilyKey, fontFamily2, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            o_2 composeModifierL2 = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 32, 0.0f, 0.0f, 13);
            composer.U(-278246362);
            kotlin.jvm.functions.Function0 function0 = this.onNavigate;
            boolean zG2 = composer.g(function0);
            Object objK2 = composer.K();
            // The navigate click handler is cached and replaced only when the callback instance
            // itself changes.
            if (zG2 || objK2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objK2 = new OwnerProvider(6, (NavigateCallback) function0);
                composer.e0(objK2);
            }
            composer.r(false);
            TextKt.Text(A0_2.F(2132083085, composer), androidx.compose.foundation.ClickableKt.clickable(composeModifierL2, false, null, (kotlin.jvm.functions.Function0) objK2, 7), g9.f_2.f(2131099851, composer), ColorTokens.c, null, fontFamilyKey, fontFamily2, 0L, null, new androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130448);
            composer.r(true);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
