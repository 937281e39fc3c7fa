package app.auth.args;

import app.shim.MenuCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import E.N_2;
import E.v_2;

import F.B_2;

import H0.n_2;

import I0.h1_2;
import I0.i1_2;
import I0.p0_2;

import K.a0_2;
import K.b0_2;
import K.c0_2;
import K.q0_2;

import Q0.H_2;

import S.f0_2;

import V.Q_2;
import V.d0_2;
import V.m_2;
import V.q_2;

import V0.r_2;

import W0.u_2;

import androidx.compose.foundation.layout.FillElement;

import app.auth.social.AuthProgress;
import auth.social.ErrorState;
import auth.social.SocialAuthOutcome;
import app.search.ContentStatus;
import app.search.FilteredContent;
import app.search.Overview;
import app.search.SearchContent;
import app.search.SearchState;
import app.di2.SearchResultsContent;
import app.ui.fields.TextFieldsKt;
import app.ui.theme.AppFonts;
import app.ui.theme.AppTextSizes;
import app.ui.tracks.TrackListUtilsKt;
import app.playback.controls.ControlsKt;

import java.util.List;

import app.core2.A0_2;
import app.core2.S0_2;

/**
 * One class serves three composable bodies chosen by kind: 0 confirm-password form, 1 cursor
 * modifier, 2 search results. The four Object fields mean different things per constructor, so
 * each branch casts them to that constructor's types.
 */
public final class ConfirmPasswordContentLambda extends Lambda implements Function3 {
    public final Object action;
    public final Object callback;
    public final Object data;
    public final Object state;
    public final int kind;

    /**
     * Sets kind 0; action must be a MenuCallback, since the keyboard and click lambdas cast it
     * back to one.
     */
    public ConfirmPasswordContentLambda(MenuCallback onSubmit, String password, SocialAuthOutcome outcome, Function1 onPasswordChange) {
        super(3);
        this.kind = 0;
        this.action = onSubmit;
        this.data = password;
        this.state = outcome;
        this.callback = onPasswordChange;
    }

    public ConfirmPasswordContentLambda(SearchState searchState, Function1 onItemClick, Function1 onOverviewAction, B_2 listState) {
        super(3);
        this.kind = 2;
        this.data = searchState;
        this.action = onItemClick;
        this.callback = onOverviewAction;
        this.state = listState;
    }

    public ConfirmPasswordContentLambda(p0.o_2 brush, c0_2 textFieldState, W0.B_2 textValue, u_2 offsetMapping) {
        super(3);
        this.kind = 1;
        this.action = brush;
        this.callback = textFieldState;
        this.data = textValue;
        this.state = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                N_2 paddingValues = (N_2) obj;
                q_2 composer = (q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // If the padding is known unchanged (flags masked to 18) and the composer allows
                // skipping, the whole body is skipped; bit 4 or 2 records whether the padding
                // changed when the caller did not say.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.g(paddingValues) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.A()) {
                    composer.P();
                } else {
                    i0.l_2 modifierCompanion = i0.l_2.b;
                    i0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c,
                            paddingValues);
                    i0.e_2 horizontalAlignment = i0.b_2.m;
                    v_2 measurePolicy = E.u_2.a(E.j.b, horizontalAlignment, composer, 48);
                    int keyHash = composer.P;
                    d0_2 localMap = composer.n();
                    i0.o_2 materializedModifier = i0.a_2.d(composer, columnModifier);
                    H0.j.a0.getClass();
                    n_2 nodeFactory = H0.i_2.b;
                    // The node can only be emitted under the expected applier; otherwise the call
                    // throws.
                    boolean validApplier = composer.a instanceof V.e_2;
                    String errorText = null;
                    if (!validApplier) {
                        V.d_2.H();
                        throw null;
                    }
                    composer.Y();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    V.d_2.T(H0.i_2.e, composer, measurePolicy);
                    V.d_2.T(H0.i_2.d, composer, localMap);
                    H0.h_2 keyHashSetter = H0.i_2.f;
                    // The key hash is written only on insert or when it differs from the stored
                    // one, avoiding redundant writes.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        S0_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    V.d_2.T(H0.i_2.c, composer, materializedModifier);
                    i0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 40, 1);
                    String title = A0_2.F(2132082723, composer);
                    long titleSize = AppTextSizes.title;
                    r_2 fontFamily = (r_2) AppFonts.current.family;
                    V0.z_2 fontWeight = V0.z_2.g;
                    f0_2.a(title, titleModifier, ControlsKt.colorResource(2131099676, composer), titleSize, null, fontWeight,
                            fontFamily, 0L, null, new b1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                            130448);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    float horizontalPadding = 16;
                    i0.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, horizontalPadding, 0.0F, 2);
                    String placeholder = A0_2.F(2132082963, composer);
                    b0_2 keyboardOptions = new b0_2(6, 7, 115);
                    composer.U(1861334967);
                    Function1 onSubmit = (Function1) action;
                    boolean submitChanged = composer.g(onSubmit);
                    String password = (String) this.data;
                    boolean keyboardActionChanged = submitChanged | composer.g(password);
                    // The keyboard lambda is rebuilt only when onSubmit or the password changes,
                    // or on first composition, so it always submits the current password.
                    Object rememberedKeyboardAction = composer.K();
                    Q_2 empty = m_2.a;
                    if (keyboardActionChanged || rememberedKeyboardAction == empty) {
                        rememberedKeyboardAction = new ScopedInvokeLambda((MenuCallback) onSubmit, password, 0);
                        composer.e0(rememberedKeyboardAction);
                    }
                    Function1 keyboardAction = (Function1) rememberedKeyboardAction;
                    composer.r(false);
                    a0_2 keyboardActions = new a0_2(62, keyboardAction);
                    AuthProgress invalidPassword = AuthProgress.INVALID;
                    SocialAuthOutcome outcome = (SocialAuthOutcome) state;
                    // Both an INVALID outcome and any ErrorState mark the field as failed; an
                    // ErrorState shows its own message, INVALID a fixed string resource, any other
                    // outcome shows no error text.
                    boolean isError = Intrinsics.areEqual(outcome, invalidPassword) || outcome instanceof ErrorState;
                    composer.U(295928063);
                    if (outcome instanceof ErrorState) {
                        errorText = ((ErrorState) outcome).message;
                    } else if (Intrinsics.areEqual(outcome, invalidPassword)) {
                        errorText = A0_2.F(2132082967, composer);
                    }
                    composer.r(false);
                    long fieldSize = AppTextSizes.input;
                    TextFieldsKt.textField(fieldModifier, password, (Function1) callback, placeholder, false, false, isError,
                            errorText, fieldSize, 0L, keyboardOptions, keyboardActions, null, composer, 100663302, 6, 4656);
                    i0.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.i(fillMaxWidth, horizontalPadding, 12);
                    String buttonText = A0_2.F(2132082910, composer);
                    composer.U(1861357175);
                    boolean clickChanged = composer.g(onSubmit) | composer.g(password);
                    Object rememberedClick = composer.K();
                    // Same remember rule as the keyboard action, keyed on onSubmit and the
                    // password.
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new InvokeWithArgLambda((MenuCallback) onSubmit, password, 0);
                        composer.e0(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.r(false);
                    // The button shows loading only while the outcome equals LOADING.
                    ControlsKt.button(buttonModifier, buttonText, onClick, Intrinsics.areEqual(outcome, AuthProgress.LOADING),
                            AppTextSizes.button, composer, 24582);
                    // Closes the column node opened before the title.
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                i0.o_2 modifier = (i0.o_2) obj;
                q_2 composer = (q_2) obj2;
                ((Number) obj3).intValue();
                composer.U(-84507373);
                Object rememberedAnimation = composer.K();
                Q_2 empty = m_2.a;
                // The cursor animation is created once and kept across recompositions, since its
                // only key is the empty slot.
                if (rememberedAnimation == empty) {
                    rememberedAnimation = new M.n_2();
                    composer.e0(rememberedAnimation);
                }
                M.n_2 cursorAnimation = (M.n_2) rememberedAnimation;
                p0.o_2 brush = (p0.o_2) action;
                // a solid brush holding the value 16L draws no cursor
                int drawCursor = brush instanceof p0.Q_2 && ((p0.Q_2) brush).a == 16L ? 0 : 1;
                c0_2 textFieldState;
                W0.B_2 textValue;
                i0.o_2 result;
                // The cursor is drawn only when the focus condition holds, the field state allows
                // it, the selection is collapsed and the brush is drawable; otherwise the modifier
                // is left unchanged.
                if (((i1_2) (h1_2) composer.l(p0_2.r)).a() && (textFieldState = (c0_2) callback).b()
                        && H_2.b((textValue = (W0.B_2) this.data).b) && drawCursor != 0) {
                    composer.U(808320157);
                    H_2 selection = new H_2(textValue.b);
                    boolean animationChanged = composer.i(cursorAnimation);
                    Object rememberedEffect = composer.K();
                    if (animationChanged || rememberedEffect == empty) {
                        rememberedEffect = new K.p0_2(cursorAnimation, null);
                        composer.e0(rememberedEffect);
                    }
                    Function2 effect = (Function2) rememberedEffect;
                    V.d_2.g(textValue.a, selection, effect, composer);
                    // The draw lambda is rebuilt when any captured input changes, so it never
                    // draws with stale text, mapping or brush.
                    boolean inputsChanged = composer.i(cursorAnimation) | composer.i((u_2) state) | composer.g(textValue)
                            | composer.i(textFieldState);
                    boolean drawChanged = composer.g(brush) | inputsChanged;
                    Object rememberedDraw = composer.K();
                    if (drawChanged || rememberedDraw == empty) {
                        composer.e0(rememberedDraw = new q0_2(cursorAnimation, (u_2) state, (W0.B_2) this.data,
                                (c0_2) callback, (p0.o_2) action, 0));
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, (Function1) rememberedDraw);
                    composer.r(false);
                } else {
                    composer.U(809534830);
                    composer.r(false);
                    result = i0.l_2.b;
                }
                composer.r(false);
                return result;
            }
            default: {
                N_2 paddingValues = (N_2) obj;
                q_2 composer = (q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // Same skip test as the password form: unchanged padding plus a skippable composer
                // reuses the previous output.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.g(paddingValues) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.A()) {
                    composer.P();
                } else {
                    i0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c,
                            paddingValues);
                    v_2 measurePolicy = E.u_2.a(E.j.b, i0.b_2.l, composer, 0);
                    int keyHash = composer.P;
                    d0_2 localMap = composer.n();
                    i0.o_2 materializedModifier = i0.a_2.d(composer, columnModifier);
                    H0.j.a0.getClass();
                    n_2 nodeFactory = H0.i_2.b;
                    if (!(composer.a instanceof V.e_2)) {
                        V.d_2.H();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    V.d_2.T(H0.i_2.e, composer, measurePolicy);
                    V.d_2.T(H0.i_2.d, composer, localMap);
                    H0.h_2 keyHashSetter = H0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        S0_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    V.d_2.T(H0.i_2.c, composer, materializedModifier);
                    SearchState searchState = (SearchState) this.data;
                    SearchContent content = searchState.content;
                    // Loading, error and empty states are compared by equality before the type
                    // checks, so those fixed values take priority.
                    if (Intrinsics.areEqual(content, ContentStatus.LOADING)) {
                        composer.U(1122393125);
                        SearchResultsContent.loadingContent(0, composer);
                        composer.r(false);
                    } else if (Intrinsics.areEqual(content, ContentStatus.ERROR)) {
                        composer.U(1122394868);
                        SearchResultsContent.errorContent(searchState.query, composer, 0);
                        composer.r(false);
                    } else if (Intrinsics.areEqual(content, ContentStatus.EMPTY)) {
                        composer.U(1122397012);
                        TrackListUtilsKt.placeholderContent(0, composer);
                        composer.r(false);
                    } else {
                        boolean isOverview = content instanceof Overview;
                        Function1 onItemClick = (Function1) action;
                        if (isOverview) {
                            composer.U(1122399445);
                            SearchResultsContent.overviewContent((Overview) content, onItemClick, (Function1) callback, composer, 8);
                            composer.r(false);
                        } else if (content instanceof FilteredContent) {
                            composer.U(1122406040);
                            FilteredContent filteredContent = (FilteredContent) content;
                            List items = filteredContent.items;
                            boolean loadingMore = filteredContent.loadingMore;
                            SearchResultsContent.filteredContent(items, (B_2) state, loadingMore, onItemClick, composer, 8);
                            composer.r(false);
                        } else {
                            composer.U(435086985);
                            composer.r(false);
                        }
                    }
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
