package app.signup2

import app.analytics.AppsFlyerTracker
import app.analytics.CleverTapTracker
import app.analytics.SessionEventLogger
import app.di.providers.ProviderFactory
import app.signup.AuthNavDestination
import com.obrezo.app.R
import javax.inject.Provider

/**
 * The email registration's completion, as the sign-up screen builds it (ProviderFactory kind 4:
 * push tracker first, the session log's provider second, marketing tracker third). The new member
 * is counted by the marketing tracker, known to the push tracker by the email it signed up with,
 * and the sign-up goes to the session's event log under the name the social sign-ups use.
 */
operator fun ProviderFactory.invoke(email: String) {
    (third as AppsFlyerTracker).logEvent("af_complete_registration")
    (first as CleverTapTracker).cleverTap?.onUserLogin(mapOf<String, Any>("Email" to email))
    ((second as Provider<*>).get() as SessionEventLogger).logSessionEvent("Signup_Complete", mapOf("Platform" to "Email"))
}

/**
 * The email sign-up ended while a purchase waits for the account. A purchase the store already
 * reports active needs nothing more, so the member goes on to the logged-in area; otherwise the
 * premium screen takes the member on to authorise the payment.
 */
fun AuthNavDestination.openPostPurchasePaymentAuthorization(isPremiumActive: Boolean) {
    if (isPremiumActive) {
        openLoggedInArea()
    } else {
        navigate(navController, R.id.action_to_premium_screen, null)
    }
}
