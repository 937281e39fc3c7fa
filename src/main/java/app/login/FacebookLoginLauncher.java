/*
 * Runs Facebook read-permission login as a suspending call. save wraps the caller's continuation
 * in a cancellable one and registers a login callback under the login request code. It checks the
 * permissions, builds a login request and starts the Facebook activity through a
 * SessionCoordinator, then returns the continuation's pending result. clear registers a v_2 result
 * contract on the fragment, built from the same callbackManager, so launched results flow back
 * into the callbacks that save installed. If the activity cannot be resolved or started, save logs
 * a failed login and throws.
 */
package app.login;

import androidx.activity.result.ActivityResultRegistryOwner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di2.LiveShowsUseCase;
import app.di2.SessionCoordinator;
import kotlin.jvm.internal.Intrinsics;

import auth.signin.AuthDataSource;
import auth.signin.FacebookSignInOptions;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.g_2;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.facebook.login.t_2;
import com.facebook.login.u_2;
import com.facebook.login.v_2;
import com.facebook.login.w_2;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.HashMap;

import com.facebook.internal.CallbackManagerImpl.Companion;
import strings.StringConcat;

public final class FacebookLoginLauncher implements AuthDataSource {
    /**
     * The same instance is passed to the per-request callback registration in save, to the
     * SessionCoordinator, and to the result contract in clear.
     */
    public final CallbackManagerImpl callbackManager;
    public final Fragment fragment;

    public FacebookLoginLauncher(Fragment fragment) {
        this.fragment = fragment;
        this.callbackManager = new CallbackManagerImpl();
    }

    @Override
    public final Object save(Object obj, kotlin.coroutines.Continuation continuation) {
        FacebookSignInOptions signInOptions = (FacebookSignInOptions) obj;
        // Resume mode 1 makes the wrapper cancellable, and CallResponseHandler receives it, so
        // whichever callback fires later resumes the suspended caller.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        CallResponseHandler callResponseHandler = new CallResponseHandler(cancellableContinuationImpl, 0);
        LoginManager loginManager = LoginManager.Companion.c();
        CallbackManagerImpl callbackManager = this.callbackManager;
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        int requestCode = g_2.Login.a();
        t_2 loginCallback = new t_2(loginManager, callResponseHandler);
        // Keyed by the login request code, so a result delivered for that code reaches this
        // attempt's t_2 callback.
        callbackManager.callbacks.put(requestCode, loginCallback);
        Fragment fragment = this.fragment;
        Collection collection = (Collection) signInOptions.permissions;
        Intrinsics.checkNotNullParameter(collection, "permissions");
        FragmentActivity activity = fragment.getActivity();
        // A fragment without an activity fails here, before any permission check or login request.
        if (activity == null) {
            throw new FacebookException(Intrinsics.stringPlus("Cannot obtain activity context on the fragment ", fragment));
        }
        // The first permission that w_2.e accepts aborts the call with an exception that names
        // that permission, because this path only asks for read authorization.
        for (String str : (Collection<String>) collection) {
            if (w_2.e(str)) {
                throw new FacebookException(StringConcat.concat("Cannot pass a publish or manage permission (", str, ") to a request for read authorization"));
            }
        }
        LoginClient.Request request = LoginManager.createLoginRequestWithConfig(new LiveShowsUseCase(collection));
        SessionCoordinator sessionCoordinator = new SessionCoordinator(activity, this.callbackManager);
        LoginManager.logStartLogin(activity instanceof Activity ? (Activity) activity : null, request);
        Companion companion = CallbackManagerImpl.Companion;
        g_2 requestCodeOffset = g_2.Login;
        int staticRequestCode = requestCodeOffset.a();
        u_2 staticCallback = new u_2(loginManager);
        // The static callback is registered only once per request code.
        synchronized (companion) {
            // The static map is shared by all instances and guarded by the companion's monitor, so
            // concurrent save calls cannot both insert; any later u_2 for the same code is
            // discarded.
            HashMap staticCallbacks = CallbackManagerImpl.staticCallbacks;
            if (!staticCallbacks.containsKey(staticRequestCode)) {
                staticCallbacks.put(staticRequestCode, staticCallback);
            }
        }
        Intent intent = LoginManager.getFacebookActivityIntent(request);
        // The activity is started only when the package manager resolves the intent. An unresolved
        // intent, or an ActivityNotFoundException at launch, falls through to the error path
        // below.
        if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                requestCodeOffset.a();
                sessionCoordinator.startActivityForResult(intent);
                // While the login is still pending this is the coroutine-suspended marker, so the
                // caller stays suspended until the callback resumes the continuation.
                Object result = cancellableContinuationImpl.getResult();
                return result;
            } catch (ActivityNotFoundException unused) {
            }
        }
        FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
        ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) sessionCoordinator.primary;
        // Logging a completed-with-error login before throwing pairs this failure with the start
        // logged earlier for the same request.
        LoginManager.logCompleteLogin(owner instanceof Activity ? (Activity) owner : null, com.facebook.login.o_2.ERROR, null, exception, false, request);
        throw exception;
    }

    @Override
    public final void clear() {
        // Registers the contract with the fragment and forwards results through CallbackAdapter
        // kind 2; save relies on the same callbackManager.
        this.fragment.registerForActivityResult(new v_2(LoginManager.Companion.c(), this.callbackManager), new CallbackAdapter(this, 2));
    }
}
