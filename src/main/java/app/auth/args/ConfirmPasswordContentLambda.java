/*
 * Implements a three-argument function whose behaviour is picked by kind, which the chosen
 * constructor sets. The four Object fields are reused as differently typed slots for each kind.
 * Kind 0 lays out a column inside the given padding with a title, a password field and a submit
 * button, and both the keyboard action and the button call the submit callback with the current
 * password. Kind 1 turns a modifier into one that draws through a q0_2 lambda when four checks
 * pass, and otherwise returns Modifier.Companion. Kind 2 lays out a column and shows one search
 * result view chosen from the SearchState content. Each branch reads the ComposerImpl passed as
 * the second argument; kinds 0 and 2 return Unit and kind 1 returns the modifier.
 */
package app.auth.args;

import app.shim.MenuCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;

import F.B_2;

import H0.n_2;

import I0.h1_2;
import I0.i1_2;
import I0.p0_2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import K.c0_2;
import K.q0_2;

import Q0.H_2;

import S.f0_2;

import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.font.FontFamily;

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

import app.core2.S0_2;

public final class ConfirmPasswordContentLambda extends Lambda implements Function3 {
    /**
     * Slot meanings by kind: action holds the submit callback (0), the brush (1) or the item click
     * callback (2), and callback holds the password change callback (0), the c0_2 text field state
     * (1) or the overview action callback (2).
     */
    public final Object action;
    public final Object callback;
    /**
     * data holds the password String (0), the W0.B_2 text value (1) or the SearchState (2), and
     * state holds the SocialAuthOutcome (0), the u_2 offset mapping (1) or the B_2 list state (2);
     * invoke casts each slot back, so a slot filled for another kind throws ClassCastException.
     */
    public final Object data;
    public final Object state;
    /**
     * Fixed by the constructor: 0 for the password constructor, 1 for the brush constructor, 2 for
     * the search constructor; invoke treats any value other than 0 and 1 as the search branch.
     */
    public final int kind;

    /**
     * The field shows password and sends edits to onPasswordChange; data is final, so new text
     * only reaches the field when a caller builds a new instance with it.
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
                PaddingValues paddingValues = (PaddingValues) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // If the low bits (mask 0xe) are unset, they are filled with 4 when composer.g
                // reports paddingValues and 2 when it doesn't, and a masked result of 18 with
                // composer.A() true runs only composer.P(). Example: flags 16 with 2 give 18 &
                // 0x5b = 18, so nothing below runs; flags 16 with 4 give 20 & 0x5b = 16, so the
                // body runs.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.g(paddingValues) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.A()) {
                    composer.P();
                } else {
                    androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.SizeKt.c,
                            paddingValues);
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // Children are stacked from the top and centred horizontally.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.n();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    n_2 nodeFactory = H0.i_2.b;
                    boolean validApplier = composer.a instanceof androidx.compose.runtime.Applier;
                    String errorText = null;
                    // When composer.a is not an Applier, invalidApplier is called and throw null
                    // follows, so nothing past this point runs in that case.
                    if (!validApplier) {
                        androidx.compose.runtime.ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.Y();
                    // When composer.O is true, the node comes from composer.m(nodeFactory);
                    // otherwise composer.h0() is called instead.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    androidx.compose.runtime.Updater.set(H0.i_2.e, composer, measurePolicy);
                    androidx.compose.runtime.Updater.set(H0.i_2.d, composer, localMap);
                    H0.h_2 keyHashSetter = H0.i_2.f;
                    // The keyHash write happens only when composer.O is true or the value from
                    // composer.K() differs from keyHash, so an unchanged hash is not written
                    // again.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        S0_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    androidx.compose.runtime.Updater.set(H0.i_2.c, composer, materializedModifier);
                    androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 40, 1);
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082723, composer);
                    long titleSize = AppTextSizes.title;
                    FontFamily fontFamily = (FontFamily) AppFonts.current.family;
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    f0_2.a(title, titleModifier, ControlsKt.colorResource(2131099676, composer), titleSize, null, fontWeight,
                            fontFamily, 0L, null, new b1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                            130448);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    // The field and the button share fillMaxWidth and this padding of 16 as their
                    // base, so both use the same width and side inset.
                    float horizontalPadding = 16;
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, horizontalPadding, 0.0F, 2);
                    String placeholder = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082963, composer);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(6, 7, 115);
                    composer.U(1861334967);
                    // action is stored as a MenuCallback but is used as a Function1; both the
                    // keyboard action and the button click call it with password.
                    Function1 onSubmit = (Function1) action;
                    boolean submitChanged = composer.g(onSubmit);
                    String password = (String) this.data;
                    // The keyboard lambda captures password by value, so it must be rebuilt when
                    // password or onSubmit changes, or it would submit earlier text; a new
                    // ScopedInvokeLambda is also built when composer.K() returns the empty marker,
                    // and it is passed to composer.e0.
                    boolean keyboardActionChanged = submitChanged | composer.g(password);
                    Object rememberedKeyboardAction = composer.K();
                    StructuralEqualityPolicy empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (keyboardActionChanged || rememberedKeyboardAction == empty) {
                        rememberedKeyboardAction = new ScopedInvokeLambda((MenuCallback) onSubmit, password, 0);
                        composer.e0(rememberedKeyboardAction);
                    }
                    Function1 keyboardAction = (Function1) rememberedKeyboardAction;
                    composer.r(false);
                    KeyboardActions keyboardActions = new KeyboardActions(62, keyboardAction);
                    AuthProgress invalidPassword = AuthProgress.INVALID;
                    SocialAuthOutcome outcome = (SocialAuthOutcome) state;
                    // isError and errorText follow outcome: an ErrorState gives true with its
                    // message, AuthProgress.INVALID gives true with a string resource, and
                    // anything else, such as AuthProgress.LOADING, gives false and leaves
                    // errorText null.
                    boolean isError = Intrinsics.areEqual(outcome, invalidPassword) || outcome instanceof ErrorState;
                    // The composer.U and composer.r(false) pair around the error text lookup runs
                    // on every pass, whichever branch sets errorText, so the calls stay matched.
                    composer.U(295928063);
                    if (outcome instanceof ErrorState) {
                        errorText = ((ErrorState) outcome).message;
                    } else if (Intrinsics.areEqual(outcome, invalidPassword)) {
                        errorText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082967, composer);
                    }
                    composer.r(false);
                    long fieldSize = AppTextSizes.input;
                    TextFieldsKt.textField(fieldModifier, password, (Function1) callback, placeholder, false, false, isError,
                            errorText, fieldSize, 0L, keyboardOptions, keyboardActions, null, composer, 100663302, 6, 4656);
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.b_2.i(fillMaxWidth, horizontalPadding, 12);
                    String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082910, composer);
                    composer.U(1861357175);
                    // The button follows the same rebuild rule as the keyboard action: a new
                    // InvokeWithArgLambda is built whenever onSubmit or password changes, so a
                    // click always passes the current text.
                    boolean clickChanged = composer.g(onSubmit) | composer.g(password);
                    Object rememberedClick = composer.K();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new InvokeWithArgLambda((MenuCallback) onSubmit, password, 0);
                        composer.e0(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.r(false);
                    // The fourth argument is true only while outcome equals AuthProgress.LOADING;
                    // INVALID and ErrorState both pass false.
                    ControlsKt.button(buttonModifier, buttonText, onClick, Intrinsics.areEqual(outcome, AuthProgress.LOADING),
                            AppTextSizes.button, composer, 24582);
                    composer.r(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                composer.U(-84507373);
                Object rememberedAnimation = composer.K();
                StructuralEqualityPolicy empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The M.n_2 held in cursorAnimation is created only when the slot holds the empty
                // marker, so later passes reuse one instance for both the effect and the draw
                // lambda.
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
                androidx.compose.ui.Modifier result;
                // Drawing is added only when all four checks pass in order: the i1_2 read from
                // p0_2.r reports a(), textFieldState.b() is true, H_2.b accepts textValue.b, and
                // drawCursor is 1. textFieldState and textValue are assigned inside the condition,
                // so they are set only when the checks before them pass.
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
                    // LaunchedEffect restarts whenever textValue.a or the H_2 built from
                    // textValue.b changes, and the effect lambda itself is rebuilt only when
                    // cursorAnimation changes.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(textValue.a, selection, effect, composer);
                    // The draw lambda is rebuilt when any of its five inputs changes
                    // (cursorAnimation, offset mapping, text value, field state or brush), so it
                    // never draws with stale values.
                    boolean inputsChanged = composer.i(cursorAnimation) | composer.i((u_2) state) | composer.g(textValue)
                            | composer.i(textFieldState);
                    boolean drawChanged = composer.g(brush) | inputsChanged;
                    Object rememberedDraw = composer.K();
                    if (drawChanged || rememberedDraw == empty) {
                        composer.e0(rememberedDraw = new q0_2(cursorAnimation, (u_2) state, (W0.B_2) this.data,
                                (c0_2) callback, (p0.o_2) action, 0));
                    }
                    result = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, (Function1) rememberedDraw);
                    composer.r(false);
                } else {
                    // When the checks fail, Modifier.Companion is returned instead of the incoming
                    // modifier, and no drawing is added.
                    composer.U(809534830);
                    composer.r(false);
                    result = androidx.compose.ui.Modifier.Companion;
                }
                // This call matches composer.U(-84507373) at the start of the branch and runs on
                // both paths.
                composer.r(false);
                return result;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // Kind 2 uses the same skip rule as kind 0, applied to its own paddingValues.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.g(paddingValues) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.A()) {
                    composer.P();
                } else {
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.SizeKt.c,
                            paddingValues);
                    // Children are stacked from the top and aligned to the start edge, where kind
                    // 0 centres them.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.n();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materialize(composer, columnModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    n_2 nodeFactory = H0.i_2.b;
                    if (!(composer.a instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    androidx.compose.runtime.Updater.set(H0.i_2.e, composer, measurePolicy);
                    androidx.compose.runtime.Updater.set(H0.i_2.d, composer, localMap);
                    H0.h_2 keyHashSetter = H0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        S0_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    androidx.compose.runtime.Updater.set(H0.i_2.c, composer, materializedModifier);
                    // The view shown follows searchState.content. LOADING shows the loading view,
                    // ERROR the error view with searchState.query, and EMPTY the placeholder. An
                    // Overview gets both click callbacks, a FilteredContent gets its items with
                    // the list state and loadingMore, and any other value emits nothing.
                    SearchState searchState = (SearchState) this.data;
                    SearchContent content = searchState.content;
                    // The three ContentStatus constants are matched with Intrinsics.areEqual
                    // before the instanceof checks, so a constant never reaches the Overview or
                    // FilteredContent branches.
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
                            // Only the filtered list receives the B_2 held in state; the overview
                            // view does not get it.
                            SearchResultsContent.filteredContent(items, (B_2) state, loadingMore, onItemClick, composer, 8);
                            composer.r(false);
                        } else {
                            // Content of any other type still opens and closes a group, so
                            // composer.U and composer.r stay paired on every path.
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
