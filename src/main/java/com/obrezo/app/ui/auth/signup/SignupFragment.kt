/*
 * Hosts the signup-methods screen, a view-based fragment whose view model receives all of its
 * services by hand in onAttach, before the view exists. onViewCreated builds the terms-and-privacy
 * sentence with two clickable links and lets a tap on that text toggle the terms checkbox. It also
 * forwards checkbox changes and navigation results to SignupViewModel. createPresenter supplies a
 * presenter that navigates with the fragment's NavController.
 */
package com.obrezo.app.ui.auth.signup

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obrezo.app.databinding.FragmentSignupMethodsBinding
import com.obrezo.app.ui.auth.signup.viewmodel.SignupViewModel
import com.obrezo.zr.R
import components.FragmentProvider
import dagger.internal.DoubleCheck
import injection.activityComponentOf
import modules.LoginHandlerProvider
import modules.SignupHandlerProvider
import navigation.SignupPresenter
import navresults.navigationResult
import presentation.Presenter
import presentation.PresenterViewModel
import spans.setClickableSpan
import tracking.LoginTracker
import tracking.SignupTracker
import usecases.CompleteLoginUseCase
import usecases.CompleteSignupUseCase
import viewbinding.viewBinding

class SignupFragment : BaseFragment(R.layout.fragment_signup_methods) {
    private val viewModel: SignupViewModel by viewModels()

    private val binding by viewBinding(FragmentSignupMethodsBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = activityComponentOf(this)
        val appComponent = component.appComponent
        val activityComponent = component.activityComponent
        val fragmentFactory = b5.e_2.b(this)
        // DoubleCheck.provider wraps each provider so that get() builds the object once and
        // returns that same instance afterwards. The signup and login handler providers both draw
        // on this one fragment provider.
        val fragmentProvider = DoubleCheck.provider(FragmentProvider(fragmentFactory, 2))
        val signupHandlerProvider = DoubleCheck.provider(SignupHandlerProvider(fragmentProvider, 15))
        val loginHandlerProvider = DoubleCheck.provider(LoginHandlerProvider(fragmentProvider, 17))
        signupHandler = signupHandlerProvider.get()
        loginHandler = loginHandlerProvider.get()

        viewModel.trackHelper = appComponent.attributionService()
        viewModel.appRemoteConfig = activityComponent.remoteConfig()
        viewModel.authenticator = appComponent.authenticator.get()
        viewModel.apiFacade = activityComponent.apiFacade()
        viewModel.appState = appComponent.state.get()
        viewModel.emailValidator = appComponent.provideEmailAddressValidator()
        viewModel.userStateHelper = appComponent.provideUserStateHelper.get()
        // Signup completion and login completion each get their own repository, but they share the
        // user session repository and the dispatcher provider from the app component.
        viewModel.completeSignupUseCase = CompleteSignupUseCase(
            appComponent.signupRepository.get(),
            appComponent.userSessionRepository.get(),
            appComponent.dispatcherProvider.get()
        )
        viewModel.completeLoginUseCase = CompleteLoginUseCase(
            appComponent.loginRepository.get(),
            appComponent.userSessionRepository.get(),
            appComponent.dispatcherProvider.get()
        )
        viewModel.userManager = activityComponent.userManager()
        // Both trackers write to the same analytics repository and differ only by the integer
        // passed second.
        viewModel.signupTracker = SignupTracker(appComponent.analyticsRepository.get(), 1)
        viewModel.loginTracker = LoginTracker(appComponent.analyticsRepository.get(), 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding

        val termsOfService = getString(R.string.terms_of_service)
        val privacyPolicy = getString(R.string.privacy_policy)
        // The same two labels are first substituted into the sentence and then handed to
        // setClickableSpan together with the formatted sentence, one call per label.
        val termsAndPrivacyText = getString(R.string.terms_and_privacy_text, termsOfService, privacyPolicy)
        val builder = SpannableStringBuilder(termsAndPrivacyText)
        setClickableSpan(builder, termsAndPrivacyText, termsOfService, true) {
            viewModel.onTermsOfServiceClick()
        }
        setClickableSpan(builder, termsAndPrivacyText, privacyPolicy, true) {
            viewModel.onPrivacyPolicyClick()
        }
        viewBinding.termsTextView.text = builder

        val termsTextView: TextView = viewBinding.termsTextView
        termsTextView.apply {
            // Without LinkMovementMethod the ClickableSpans would not receive taps. The view's own
            // click listener toggles the checkbox, which fires the change listener set below, so
            // tapping the sentence also reaches onTermsCheckedChange.
            movementMethod = LinkMovementMethod()
            setOnClickListener {
                viewBinding.termsOfServiceCheckbox.toggle()
            }
        }

        viewBinding.termsOfServiceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTermsCheckedChange(isChecked)
        }

        // navigationResult may return null, and then nothing is observed. Otherwise results are
        // observed with viewLifecycleOwner, so the observer lasts only as long as this view.
        navigationResult(this)?.observe(viewLifecycleOwner) { result ->
            viewModel.onNavigationResult(result)
        }
    }

    override fun createPresenter(): Presenter {
        // A new SignupPresenter is built on each call, wrapping the fragment's current
        // NavController.
        return SignupPresenter(findNavController())
    }

    override fun getViewModel(): PresenterViewModel {
        return viewModel
    }
}
