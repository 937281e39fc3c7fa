/*
 * Opens one of two legal pages from the signup screen through the view model's navigation
 * controller. linkType 0 opens the terms page, and any other value opens the privacy page.
 */
package signup;

import com.obrezo.app.ui.onboarding.auth.signup.SignupFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.LogHolder;

import app.signup.AuthNavDestination;

public final class SignupLegalLinkAction extends Lambda implements Function0 {
    /**
     * Chosen at construction; only 0 is special-cased.
     */
    public final int linkType;
    public final SignupFragment fragment;

    public SignupLegalLinkAction(SignupFragment signupFragment, int linkType) {
        super(0);
        this.linkType = linkType;
        this.fragment = signupFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.linkType) {
            case 0:
                // Terms of service
                AuthNavDestination termsDestination = this.fragment.getViewModel().navigation;
                // When navigation is still null, the access fails with
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (termsDestination != null) {
                    LogHolder.openUrl(termsDestination.navController, "https://www.station.example/member/tos");
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            default:
                // Privacy policy
                AuthNavDestination privacyDestination = this.fragment.getViewModel().navigation;
                if (privacyDestination != null) {
                    LogHolder.openUrl(privacyDestination.navController, "https://www.station.example/member/privacy");
                    // Returns Unit because Function0 must produce a value.
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
        }
    }
}
