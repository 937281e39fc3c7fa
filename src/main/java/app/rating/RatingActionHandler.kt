/*
 * Handles a chosen rating action as a launchable coroutine body: it permanently dismisses the
 * rating request, then opens the store's app page through a view intent or navigates to another
 * screen.
 */
package app.rating

import android.content.Intent
import android.net.Uri
import app.home.ScreenAnalytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RatingActionHandler(
    private val viewModel: RatingViewModel,
    private val action: RatingAction,
) : suspend (CoroutineScope) -> Unit {
    // The dialogs' listeners launch the action as a coroutine body, with no completion yet.
    constructor(viewModel: RatingViewModel, action: RatingAction, completion: Continuation<*>?) : this(viewModel, action)

    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        // Dismissal runs before any navigation, so the request stays dismissed even if opening the
        // store fails.
        viewModel.dismissRatingRequestUseCase(dontShowAgain = true)

        when (action) {
            RatingAction.RateForUs, RatingAction.ReviewApp -> {
                val navigation = viewModel.navigation
                // The URL scheme follows the navigation's store value; every store other than the
                // matched one gets the default scheme.
                val appDetailsUrl = when (navigation.store) {
                    ScreenAnalytics.AMAZON -> "amzn://apps/android?p=com.example.player"
                    else -> "market://details?id=com.example.player"
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(appDetailsUrl)
                navigation.context.startActivity(intent)
            }

            RatingAction.Retry, RatingAction.ContactSupport -> viewModel.navigation.navController.navigate(2131427428, null, null)
        }
    }
}
