package validation

import android.util.Patterns

/** Whether a typed email address has the form of one, before it is sent anywhere. */
class EmailAddressValidator {
    fun isValid(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
