package com.obrezo.app.ui.optionalRegistration

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The log-in-instead prompt: the member who is registering already has an account and may log in
 * with it rather than register again.
 */
class LogInInsteadPromptViewModel : ViewModel() {
    private val logInConfirmed = MutableStateFlow(false)

    /** Whether the member chose to log in; the prompt then leads to the main menu to do so. */
    val isLogInConfirmed: StateFlow<Boolean> = logInConfirmed.asStateFlow()

    fun onConfirmLogInPrompt() {
        logInConfirmed.value = true
    }
}
