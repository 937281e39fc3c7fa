/*
 * Abstract base fragment where the user chooses how to sign up. Subclasses supply the
 * SignupViewModel, and the Facebook and Google AuthDataSource fields must be set before onCreate.
 * onCreate clears both providers and observes the view model's uiState. onViewCreated wires an
 * AuthNavDestination into the view model, resets the error label, shows the social buttons only
 * when social sign-in is enabled, labels all buttons and attaches one SignInClickListener to each.
 * The binding is read through a delegate built in the constructor from SignupMethodsBinder.
 */
package app.signup;

import app.routing.ObserverAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.lambda2.SwitchLambda;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.databinding.ItemBinding;
import app.databinding.SignupMethodsBinding;

import auth.signin.AuthDataSource;

import app.di.providers.PurchaseFlowHolder;

import app.signup2.SignupViewModel;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;

import bindings.FooterBinder;

import rb.FragmentViewBinding;

public abstract class SignupMethodsFragment extends Fragment {
    /**
     * Single-entry property table; getSignupMethodsBinding passes entry 0 to the delegate so it
     * knows which property is being read.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Created once in the constructor; every getSignupMethodsBinding call goes through it.
     */
    public final PurchaseFlowHolder binding;
    /**
     * Read in onCreate and again on each click; still null at either point ends in
     * UninitializedPropertyAccessException.
     */
    public AuthDataSource facebookSignInProvider;
    public AuthDataSource googleSignInProvider;

    static {
        // Builds the reflective reference to the signupMethodsBinding getter that the delegate
        // receives.
        PropertyReference1Impl propertyReference =
                new PropertyReference1Impl(
                        SignupMethodsFragment.class,
                        "signupMethodsBinding",
                        "getSignupMethodsBinding()Lcom/obrezo/app/databinding/SignupMethodsBinding;",
                        0);
        Reflection.property1(propertyReference);
        delegatedProperties = new KProperty[] {propertyReference};
    }

    /**
     * i is the content layout ID handed to Fragment(int), so subclasses choose the layout that
     * SignupMethodsBinder must be able to bind.
     */
    public SignupMethodsFragment(int i) {
        super(i);
        Function1 function1 = SignupMethodsBinder.INSTANCE;
        this.binding = FragmentViewBinding.viewBinding(this, function1);
    }

    public final SignupMethodsBinding getSignupMethodsBinding() {
        return (SignupMethodsBinding)
                this.binding.getBinding(this, delegatedProperties[0]);
    }

    public abstract SignupViewModel getViewModel();

    /**
     * true dims the button to alpha 0.2 and makes the spinner VISIBLE (0); false restores alpha
     * 1.0 and makes it GONE (8).
     */
    public final void setFacebookLoading(boolean z) {
        FooterBinder footerBinder = getSignupMethodsBinding().footer;
        ((Button) footerBinder.facebookButton).setAlpha(z ? 0.2f : 1.0f);
        ProgressBar progressBar = (ProgressBar) footerBinder.facebookLoadingIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "facebookLoadingIndicator");
        progressBar.setVisibility(z ? 0 : 8);
    }

    /**
     * Same scheme as setFacebookLoading, applied to the Google button and its spinner.
     */
    public final void setGoogleLoading(boolean z) {
        FooterBinder footerBinder = getSignupMethodsBinding().footer;
        ((Button) footerBinder.googleButton).setAlpha(z ? 0.2f : 1.0f);
        ProgressBar progressBar = (ProgressBar) footerBinder.googleLoadingIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "googleLoadingIndicator");
        progressBar.setVisibility(z ? 0 : 8);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Facebook is checked first, so a missing Facebook provider throws before the Google
        // provider is touched or cleared.
        AuthDataSource authDataSource = this.facebookSignInProvider;
        if (authDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookSignInProvider");
            throw null;
        }
        authDataSource.clear();
        AuthDataSource authDataSource2 = this.googleSignInProvider;
        if (authDataSource2 != null) {
            authDataSource2.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInProvider");
            throw null;
        }
        // uiState is observed with the fragment itself as lifecycle owner, through an
        // ObserverAdapter wrapping a SwitchLambda built on this fragment.
        LiveData uiState = getViewModel().uiState;
        SwitchLambda fragmentCallback = new SwitchLambda(this, 10);
        uiState.observe(this, new ObserverAdapter(3, fragmentCallback));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The same title resource is also formatted into the three button labels in onViewCreated.
        requireActivity().setTitle(2132083628);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is fetched before super.onViewCreated, so the delegate must already resolve
        // the view at this point; later listener wiring uses this reference.
        SignupMethodsBinding signupMethodsBinding = getSignupMethodsBinding();
        super.onViewCreated(view, bundle);
        SignupViewModel viewModel = getViewModel();
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // Code 9 selects destination 2131428845, the SIGN_UP add-email action 2131427495 and the
        // next action 2131427497 in AuthNavDestination.
        AuthNavDestination authNavDestination = new AuthNavDestination(navController, 9);
        viewModel.attachNavigation(authNavDestination);
        // The same object fills all three view-model roles, so the navigator, social-auth
        // callbacks and screen target share one NavController.
        viewModel.socialAuthListener = authNavDestination;
        viewModel.screenNavigation = authNavDestination;
        SignupMethodsBinding signupMethodsBinding2 = getSignupMethodsBinding();
        TextView textView = signupMethodsBinding2.text;
        Intrinsics.checkNotNullExpressionValue(textView, "errorMessageLabel");
        // The error label is hidden and cleared each time the view is created, so an old message
        // does not reappear.
        textView.setVisibility(8);
        signupMethodsBinding2.text.setText("");
        SignupMethodsBinding signupMethodsBinding3 = getSignupMethodsBinding();
        FooterBinder footerBinder = signupMethodsBinding3.footer;
        RelativeLayout relativeLayout = (RelativeLayout) footerBinder.googleButtonContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "googleButtonContainer");
        // Both social containers are shown (0) or removed (8) together, depending on the same
        // isSocialSignInEnabled check.
        relativeLayout.setVisibility(getViewModel().isSocialSignInEnabled() ? 0 : 8);
        RelativeLayout relativeLayout2 = (RelativeLayout) footerBinder.facebookButtonContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "facebookButtonContainer");
        relativeLayout2.setVisibility(getViewModel().isSocialSignInEnabled() ? 0 : 8);
        // Labels are set only when social sign-in is enabled; hidden buttons keep their layout
        // text.
        if (getViewModel().isSocialSignInEnabled()) {
            String string = getString(2132083864, getString(2132083628));
            ((Button) footerBinder.googleButton).setText(string);
            String string2 = getString(2132083863, getString(2132083628));
            ((Button) footerBinder.facebookButton).setText(string2);
        }
        ItemBinding itemBinding = signupMethodsBinding3.header;
        RelativeLayout relativeLayout3 = (RelativeLayout) itemBinding.extra;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "emailButtonContainer");
        // The email option is always shown, whatever the social sign-in setting.
        relativeLayout3.setVisibility(0);
        String string3 = getString(2132083862, getString(2132083628));
        Button button = (Button) itemBinding.title;
        button.setText(string3);
        Button button2 = (Button) signupMethodsBinding.header.title;
        // Codes 0, 1 and 2 map to email, Facebook and Google sign-in in SignInClickListener.
        SignInClickListener signInClickListener = new SignInClickListener(this, 0);
        button2.setOnClickListener(signInClickListener);
        Button button3 = (Button) signupMethodsBinding.footer.facebookButton;
        SignInClickListener signInClickListener2 = new SignInClickListener(this, 1);
        button3.setOnClickListener(signInClickListener2);
        Button button4 = (Button) signupMethodsBinding.footer.googleButton;
        SignInClickListener signInClickListener3 = new SignInClickListener(this, 2);
        button4.setOnClickListener(signInClickListener3);
    }
}
