/*
 * Login screen view model built on the shared social sign-in base. It reports its screen name and
 * LOGIN intention to that base, exposes a login state stream, and reads from the start-up config
 * whether social sign-in is offered. On a platform tap it launches a coroutine that records the
 * tap. Several dependencies are assigned after construction and must be set before the methods
 * that read them run.
 */
package app.login2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;
import com.obrezo.domain.member.ThirdPartyAuthIntention;
import app.data.network.GenericHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.signup.AuthNavDestination;
import auth.social.SocialAuthViewModel;
import account.AccountUseCase;
import app.core2.ServiceHolder;
import base.AuthStateHolder;
import delegates.BindingDelegate;
import sessions.SessionProviderFactory;

public final class LoginViewModel extends SocialAuthViewModel {
    public AuthNavDestination authNavDestination;
    public GenericHolder genericHolder;
    /**
     * Read by the tap-recording coroutine; if it is unassigned, that coroutine fails with
     * UninitializedPropertyAccessException.
     */
    public AnalyticsTracker sendLoginTappedAnalyticsUseCase;
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * Same object as mutableState, so values posted to one are seen through the other.
     */
    public final MutableLiveData loginState = mutableState;
    public final String screenName = "Login";
    public final ThirdPartyAuthIntention thirdPartyAuthIntention = ThirdPartyAuthIntention.LOGIN;
    // Set by the login screen as it attaches.
    public AuthStateHolder authStateHolder;
    public ServiceHolder socialAuthHelper;
    public BindingDelegate configDelegate;
    public AccountUseCase accountUseCase;
    public SessionProviderFactory sessionProviderFactory;

    /**
     * Whether the screen offers Google and Facebook beside the email, as the app's start-up
     * switches say.
     */
    public final boolean isSocialLoginEnabled() {
        BindingDelegate configDelegate = this.configDelegate;
        if (configDelegate != null) {
            return configDelegate.startupConfig.isSocialLoginEnabled();
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configDelegate");
        // Unreachable, because the call above always throws.
        throw null;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final ThirdPartyAuthIntention getThirdPartyAuthIntention() {
        return this.thirdPartyAuthIntention;
    }

    @Override
    public final Job loginWithPlatform(String platform) {
        // The job runs in the view model's scope, so clearing the view model cancels it. The
        // method returns the Job at once without waiting for the tap to be recorded.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendLoginTappedAnalyticsCoroutine(this, platform, null));
    }
}
