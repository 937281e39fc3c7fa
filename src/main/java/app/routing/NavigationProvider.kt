/*
 * Builds the main activity's dependencies, choosing which one from `id`. 0 gives the activity
 * component built on the application component. 1 gives the destination listener. 2 and 3 give
 * deep-link routers built from route tables. Any other value gives the nav host fragment's
 * controller.
 */
package app.routing

import androidx.navigation.fragment.NavHostFragment
import adapters.AdapterFactory
import app.core4.LoginCompleteUseCase
import app.deeplink.DeepLinkRouter
import com.obrezo.app.ObreZoApplication
import app.di3.AppComponent
import app.di3.ActivityComponent as PlaybackComponent
import app.navigation.NavRouteBuilder
import app.navigation.NoOpEventHandler
import app.navigation.RouteEventHandler
import app.playlist.ui.ProfileCryptoAdapter as FavoritesStorage
import com.obrezo.app.R
import com.obrezo.app.ui.MainActivity

/**
 * Creates the Activity-scoped dependencies of the main screen; [id] selects which one.
 */
class NavigationProvider(val activity: MainActivity, val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {

        0 -> {
            val app = activity.application as ObreZoApplication
            PlaybackComponent(app.lazyAppComponent.value as AppComponent, AdapterFactory(14), FavoritesStorage(8), activity)
        }

        1 -> DestinationChangedListener(activity)

        2 -> {
            val navController = activity.getNavController()
            // "/search" also fits the single-segment pattern registered below it; the search route
            // is registered first.
            NavRouteBuilder(navController).apply {
                addRoute("^/search.*$", NoOpEventHandler.INSTANCE)
                // Captures the subject when present. "/contact?subjectLine=Hi" captures "Hi",
                // "/support/" captures nothing, and both subject and subjectLine are accepted.
                addRoute("^/(?:contact|support)/?(?:\\?subject(?:Line)?=(.*))?$", RouteEventHandler(this, 0))
                // Captures the alphanumeric token after reset_password and ignores anything that
                // follows it.
                addRoute("^/member/reset_password/([a-zA-Z0-9]+).*$", RouteEventHandler(this, 1))
                addRoute("^/([a-zA-Z0-9]+)\\/?(?:\\?.*)?$", RouteEventHandler(this, 2))
                // Captures the product query value, for example "abc" from "/iap-buy?product=abc".
                addRoute("^/iap-buy/?(?:\\?product=(.*))?$", RouteEventHandler(this, 3))
            }.let { builder -> DeepLinkRouter(LoginCompleteUseCase(builder.routes)) }
        }

        3 -> {
            val navController = activity.getNavController()
            // Unlike case 2, the routes here are registered by `RouteHandler` rather than listed
            // inline.
            val registrations = RouteHandler(activity, 3)
            val builder = NavRouteBuilder(navController)
            registrations.invoke(builder)
            DeepLinkRouter(LoginCompleteUseCase(builder.routes))
        }

        else -> {
            // The cast throws `ClassCastException` if that container holds some other fragment
            // type.
            val nav5 = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
            nav5.navController
        }
    }
}
