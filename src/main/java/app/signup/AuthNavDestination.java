/*
 * Holds a NavController and an int type code, and that code picks both a fixed destination ID and
 * which navigation actions run. The constructor maps codes 1 to 10 to their own IDs and every
 * other code to a default ID, and getDestinationId reports whatever was stored. navigateToAddEmail
 * packs the social-sign-in details into AddEmailFragmentArgs and sends them through
 * ToggleAction.navigate. navigateNext uses the inherited navigate. One instance can act as
 * NavigatorCallback, SocialAuthListener and ScreenTarget at once, which is how
 * SignupMethodsFragment uses it with code 9.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import app.auth.args.AddEmailFragmentArgs;

import app.home.NavigatorCallback;

import androidx.navigation.NavController;

import app.login.LoginNavigationActions;

import com.obrezo.domain.member.ThirdPartyAuthIntention;

import auth.social.SocialAuthListener;

import screens.ScreenTarget;

import app.actions.ToggleAction;

public final class AuthNavDestination
        extends LoginNavigationActions
        implements NavigatorCallback,
        SocialAuthListener,
        ScreenTarget {
    /**
     * Type code fixed at construction; every method switches on it, so one code gives a consistent
     * set of destinations and actions.
     */
    public final int type;
    public final int destinationId;
    /**
     * Kept here as well as passed to the superclass, because navigateToAddEmail and navigateNext
     * pass it explicitly.
     */
    public final NavController navController;

    public AuthNavDestination(
            NavController navController, int i) {
        super(navController);
        this.type = i;
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        // Only the constructor assigns the final destinationId, and each branch returns right
        // after. For example, code 9 stores 2131428845, while code 0, 11 or a negative code falls
        // to the default 2131428844.
        switch (i) {
            case 1:
                this.destinationId = 2131427516;
                return;
            case 2:
                this.destinationId = 2131427728;
                return;
            case 3:
                this.destinationId = 2131427854;
                return;
            case 4:
                this.destinationId = 2131428177;
                return;
            case 5:
                this.destinationId = 2131428664;
                return;
            case 6:
                this.destinationId = 2131428683;
                return;
            case 7:
                this.destinationId = 2131428739;
                return;
            case 8:
                this.destinationId = 2131428741;
                return;
            case 9:
                this.destinationId = 2131428845;
                return;
            case 10:
                this.destinationId = 2131429010;
                return;
            default:
                this.destinationId = 2131428844;
                return;
        }
    }

    @Override
    public final int getDestinationId() {
        // Every branch returns the same field, so the result depends only on the mapping made in
        // the constructor.
        switch (this.type) {
            case 0:
                return this.destinationId;
            case 1:
                return this.destinationId;
            case 2:
                return this.destinationId;
            case 3:
                return this.destinationId;
            case 4:
                return this.destinationId;
            case 5:
                return this.destinationId;
            case 6:
                return this.destinationId;
            case 7:
                return this.destinationId;
            case 8:
                return this.destinationId;
            case 9:
                return this.destinationId;
            default:
                return this.destinationId;
        }
    }

    @Override
    public void navigateToAddEmail(
            String identityProvider,
            String userToken,
            String displayName) {
        // Code 4 sends LOGIN as the intention to action 2131427446. Code 5 sends SIGN_UP to
        // 2131427459. Every other code sends SIGN_UP to 2131427495; for example, the code 9
        // instance built by SignupMethodsFragment takes this default path.
        switch (this.type) {
            case 4:
                // The three null checks run before the argument bundle is built, so a null
                // argument throws before any navigation happens.
                Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
                Intrinsics.checkNotNullParameter(userToken, "userToken");
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                ToggleAction.navigate(
                        this,
                        this.navController,
                        2131427446,
                        new AddEmailFragmentArgs(
                                        identityProvider, userToken, displayName, ThirdPartyAuthIntention.LOGIN)
                                .toBundle());
                break;
            case 5:
                Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
                Intrinsics.checkNotNullParameter(userToken, "userToken");
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                ToggleAction.navigate(
                        this,
                        this.navController,
                        2131427459,
                        new AddEmailFragmentArgs(
                                        identityProvider, userToken, displayName, ThirdPartyAuthIntention.SIGN_UP)
                                .toBundle());
                break;
            default:
                Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
                Intrinsics.checkNotNullParameter(userToken, "userToken");
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                ToggleAction.navigate(
                        this,
                        this.navController,
                        2131427495,
                        new AddEmailFragmentArgs(
                                        identityProvider, userToken, displayName, ThirdPartyAuthIntention.SIGN_UP)
                                .toBundle());
                break;
        }
    }

    @Override
    public void navigateToStation(
            NavController navController,
            String stationContentId) {
        switch (this.type) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    public void navigateNext() {
        // Code 5 navigates to action 2131427462 and every other code to 2131427497, both with no
        // arguments, so the code 9 instance uses 2131427497.
        switch (this.type) {
            case 5:
                navigate(this.navController, 2131427462, null);
                break;
            default:
                navigate(this.navController, 2131427497, null);
                break;
        }
    }
}
