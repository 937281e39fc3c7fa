/*
 * Restarts the email and password screen on recomposition. It keeps the screen's arguments and
 * changed mask, and when invoked with a composer it calls ChannelFilterOption.EmailPasswordScreen
 * again with the same values and updated flags.
 */
package app.auth.args;

import app.ads2.AdPlayerAction;

import auth.social.SocialIdentityStatus;

import app.crash.ChannelFilterOption;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;

public final class AccountFormLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SocialIdentityStatus state;
    public final String title;
    public final String email;
    public final String description;
    public final kotlin.jvm.functions.Function1 onEmailChange;
    public final kotlin.jvm.functions.Function1 viewModel;
    public final kotlin.jvm.functions.Function0 onNavigate;
    /**
     * Changed mask recorded from the original call.
     */
    public final int changed;

    public AccountFormLambda(SocialIdentityStatus authState, String str, String str2, String str3, kotlin.jvm.functions.Function1 function1, SwitchLambda switchLambda, AdPlayerAction navigateCallback, int i) {
        super(2);
        this.state = authState;
        this.title = str;
        this.email = str2;
        this.description = str3;
        this.onEmailChange = function1;
        this.viewModel = switchLambda;
        this.onNavigate = navigateCallback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forces the lowest bit on before updating the flags. For example, a stored mask of 6
        // becomes 7.
        int i = this.changed | 1;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        int iX = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
        // Casts back to the concrete types the constructor received, which EmailPasswordScreen
        // requires.
        SwitchLambda viewModel = (SwitchLambda) this.viewModel;
        AdPlayerAction onNavigate = (AdPlayerAction) this.onNavigate;
        ChannelFilterOption.EmailPasswordScreen(this.state, this.title, this.email, this.description, this.onEmailChange, viewModel, onNavigate, composer, iX);
        return Unit.INSTANCE;
    }
}
