@file:JvmName("FragmentComponentsKt")

package di

import androidx.fragment.app.Fragment
import app.di3.AppComponent
import com.obrezo.app.ObreZoApplication

/**
 * The application's component, for a fragment that injects itself once attached. It is the one
 * graph the application builds on first use, so every fragment gets the same instance.
 */
fun Fragment.appComponent(): AppComponent =
    (requireContext().applicationContext as ObreZoApplication).lazyAppComponent.value as AppComponent
