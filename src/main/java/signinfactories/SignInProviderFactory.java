package signinfactories;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import app.login.FacebookLoginLauncher;
import com.obrezo.app.ui.optionalRegistration.auth.signup.PostponedRegistrationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in screens' fragment-scoped objects, built from the provider of the screen's fragment;
 * kind picks which one.
 */
public final class SignInProviderFactory implements Provider {
    public final Provider source;
    public final int kind;

    public SignInProviderFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 6: {
                PostponedRegistrationFragment fragment = (PostponedRegistrationFragment) this.source.get();
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return fragment;
            }
            default: {
                // The Facebook sign-in registers for the activity result on the screen's fragment.
                Fragment fragment = (Fragment) this.source.get();
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return new FacebookLoginLauncher(fragment);
            }
        }
    }
}
