/*
 * Runs Google sign-in as a suspending call. clear must run first: it registers a start-for-result
 * launcher on the fragment, with CallbackAdapter kind 3 as its result handler, and stores it in
 * signInLauncher. save builds options that request an ID token for the given web client ID plus
 * the email, signs the client out, launches the sign-in intent and suspends on authProvider until
 * it completes. If clear has not run, save throws an uninitialized-property exception instead of
 * launching.
 */
package app.login;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

import auth.signin.AuthDataSource;
import auth.signin.GoogleSignInOptions2;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleSignInLauncher implements AuthDataSource {
    /**
     * A new deferred is created for each sign-in attempt, so every await gets that attempt's
     * result.
     */
    public CompletableDeferred authProvider;
    public final Fragment fragment;
    public ActivityResultLauncher signInLauncher;

    public GoogleSignInLauncher(Fragment fragment) {
        this.fragment = fragment;
        // Starts as an uncompleted deferred, so the field is never null before the first save.
        this.authProvider = CompletableDeferredKt.CompletableDeferred(null);
    }

    @Override
    public final Object save(Object obj, kotlin.coroutines.Continuation continuation) {
        GoogleSignInOptions2 signInOptions = (GoogleSignInOptions2) obj;
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(signInOptions.webClientId).requestEmail().build();
        Intrinsics.checkNotNullExpressionValue(googleSignInOptions, "build(...)");
        GoogleSignInClient client = GoogleSignIn.getClient(this.fragment.requireContext(), googleSignInOptions);
        // Signing out first clears any account previously chosen on this client before the chooser
        // intent is launched; the returned task is not awaited.
        client.signOut();
        ActivityResultLauncher launcher = this.signInLauncher;
        if (launcher != null) {
            // The swap happens before the launch, so whatever completes authProvider after this
            // point completes the deferred awaited two lines below.
            this.authProvider = CompletableDeferredKt.CompletableDeferred(null);
            launcher.launch(client.getSignInIntent());
            return this.authProvider.await(continuation);
        }
        Intrinsics.throwUninitializedPropertyAccessException("signInActivityLauncher");
        throw null;
    }

    @Override
    public final void clear() {
        ActivityResultLauncher registerForActivityResult = this.fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 3));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        // save reads this launcher; until this line runs, save fails with an exception.
        this.signInLauncher = registerForActivityResult;
    }
}
