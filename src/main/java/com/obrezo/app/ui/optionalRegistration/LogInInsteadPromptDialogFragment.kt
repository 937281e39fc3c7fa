/*
 * Shows a log-in prompt as a Compose dialog whose callbacks either confirm through the ViewModel
 * or navigate through an OptionalRegistrationNavigator. The navigator is created in initNavigator,
 * and the choose-plan route carries a fragment result keyed by the companion's keys.
 */
package com.obrezo.app.ui.optionalRegistration

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import dialogs.BaseZrDialogFragment
import registration.OptionalRegistrationNavigator
import shared.navigation

class LogInInsteadPromptDialogFragment : BaseZrDialogFragment() {

    /**
     * Reading this before initNavigator has run throws UninitializedPropertyAccessException, so
     * every navigation callback below depends on that call happening first.
     */
    private lateinit var navigator: OptionalRegistrationNavigator

    override fun initNavigator() {
        navigator = OptionalRegistrationNavigator(navigation(), 2)
    }

    override fun onCreateComposeView(): ComposeView =
        createComposeView {
            AppTheme {
                val viewModel = viewModel<LogInInsteadPromptViewModel>()
                LogInInsteadPromptUi(
                    showBottomSheet = true,
                    isErrorRaised = false,
                    onConfirmLogInPrompt = { viewModel.onConfirmLogInPrompt() },
                    onNavigateToChoosePlanScreen = {
                        navigator.toChoosePlanScreen(
                            onFragmentResult =
                            OptionalRegistrationNavigator.RegistrationFragmentResult(
                                requestKey = REQUEST_KEY,
                                resultKey = RESULT_KEY,
                                result = Unit,
                            )
                        )
                    },
                    onNavigateToMainMenu = { navigator.toMainMenuScreen() },
                    onNavigateUp = { navigator.up() },
                )
            }
        }

    companion object {
        // Both keys are prefixed with the companion object's string form.
        private val REQUEST_KEY = "$this.UnregisteredSignupConfirmationRequest"
        /**
         * This key is public so a listener can match the result. Because the prefix includes the
         * companion's identity hash, the key is stable only within one process.
         */
        val RESULT_KEY = "$this.UnregisteredSignupConfirmed"
    }
}
