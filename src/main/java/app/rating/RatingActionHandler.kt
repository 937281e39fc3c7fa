package app.rating

import android.content.Intent
import android.net.Uri

internal class RatingActionHandler(
    private val viewModel: RatingViewModel,
    private val action: RatingAction,
) {
    suspend fun handle() {
        // Rating or asking to retry both end the prompt for good, so it is dismissed first with
        // dontShowAgain set.
        viewModel.dismissRatingRequestUseCase(dontShowAgain = true)

        when (action) {
            RatingAction.RateForUs -> {
                val navigation = viewModel.navigation
                // Amazon builds open the Amazon appstore; every other store opens the Play Store
                // listing.
                val appDetailsUrl = when (navigation.store) {
                    StoreType.Amazon -> "amzn://apps/android?p=com.example.player"
                    else -> "market://details?id=com.example.player"
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(appDetailsUrl)
                navigation.context.startActivity(intent)
            }

            RatingAction.Retry -> viewModel.navigation.navController.navigate(2131427428, null, null)
        }
    }
}
