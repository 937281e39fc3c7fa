/*
 * Exception that forwards an optional message and an optional cause unchanged to Exception.
 */
package com.obrezo.usecases.onboarding.login

class `UnregisteredSignupUseCase$SubmitDataPreferencesError`(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
