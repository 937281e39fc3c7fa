package app.core2;

import app.analytics.ErrorTracker;
import app.follow.AccountManager;
import app.follow.AuthCancelled;
import app.follow.AuthError;
import app.follow.AuthResult;
import app.login.FacebookSignIn;
import app.member.auth.ThirdPartyAuthStoreContinuation;

import auth.signin.AuthDataSource;
import auth.signin.SocialLoginEmailConflict;
import auth.signin.SocialLoginInfo;
import auth.signin.SocialLoginSuccess;

import com.obrezo.domain.member.ThirdPartyAuthIntention;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * One class for several use cases, each built from its own collaborators. The player view model
 * only holds one for the member's store, so the roles' members come with the callers that use them.
 */
public final class MultiFactory {
    // Which use case this one is built for; the analytics manager's content lock asks for kind 14.
    public int kind;

    public MultiFactory() {
    }

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    // The Facebook sign-in use case of the sign-up screen: the Facebook sign-in, the account
    // manager that then signs the member in on the member API, the member's session and the
    // tracker its failures are reported to.
    public FacebookSignIn facebookSignIn;
    public AccountManager accountManager;
    public Object memberSessionManager;
    public ErrorTracker errorTracker;

    public MultiFactory(FacebookSignIn facebookSignIn, AccountManager accountManager, Object memberSessionManager, ErrorTracker errorTracker) {
        this.facebookSignIn = facebookSignIn;
        this.accountManager = accountManager;
        this.memberSessionManager = memberSessionManager;
        this.errorTracker = errorTracker;
    }

    /**
     * The Facebook sign-in, then the member API's sign-in with the token it gave, as the provider
     * flows call it (a suspending call; the frame is the sign-in's own continuation). Only a
     * successful Facebook sign-in reaches the member API; a failure on either side is reported
     * and returned as the sign-in's error, and the member closing Facebook's dialog as cancelled.
     */
    public final Object authenticateWithFacebook(AuthDataSource dataSource, ThirdPartyAuthIntention intention, Continuation completion) {
        ThirdPartyAuthStoreContinuation frame;
        if (completion instanceof ThirdPartyAuthStoreContinuation
                && (((ThirdPartyAuthStoreContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ThirdPartyAuthStoreContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ThirdPartyAuthStoreContinuation(this, completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MultiFactory store;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.store = this;
                frame.intention = intention;
                frame.label = 1;
                result = this.facebookSignIn.signInWithFacebook(dataSource, frame);
                if (result == suspended) {
                    return suspended;
                }
                store = this;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                store = frame.store;
                intention = frame.intention;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return frame.store.reportAuthFailure((AuthResult) result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof SocialLoginSuccess) {
            SocialLoginInfo info = ((SocialLoginSuccess) result).socialLoginInfo;
            frame.store = store;
            frame.intention = null;
            frame.label = 2;
            result = store.accountManager.thirdPartyAuth(info.token, info.email, info.displayName, null, null, intention, frame);
            if (result == suspended) {
                return suspended;
            }
            return store.reportAuthFailure((AuthResult) result);
        }
        if (result instanceof SocialLoginEmailConflict) {
            Throwable error = ((SocialLoginEmailConflict) result).error;
            store.errorTracker.trackError(error, MapsKt.emptyMap(), "FacebookAuthUseCase - facebookSignIn.signInWithFacebook");
            return new AuthError(null, error);
        }
        return AuthCancelled.INSTANCE;
    }

    // A failure from the member API is reported here and still returned to the caller unchanged.
    private AuthResult reportAuthFailure(AuthResult authResult) {
        if (authResult instanceof AuthError) {
            this.errorTracker.trackError(((AuthError) authResult).error, MapsKt.emptyMap(), "FacebookAuthUseCase - accountManager.thirdPartyAuth");
        }
        return authResult;
    }


    // The player service's stop of ad scheduling: the launcher whose listeners come off, the cast
    // provider whose session ends, and the scope and dispatcher the stop is launched on.
    public Object primary;
    public Object secondary;
    public Object scope;
    public Object dispatcher;

    public MultiFactory(Object scheduledAdsLauncher, Object castProvider, Object scope, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.primary = scheduledAdsLauncher;
        this.secondary = castProvider;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    // The player's lock state: the content availability that the content lock publishes.
    public MultiFactory(Object contentAvailabilityManager) {
        this.primary = contentAvailabilityManager;
    }
}
