// Stands in for Jetpack Compose UI's TextInputServiceAndroid: the platform text input service of
// a Compose view; the library's lowered lazy for its plain input connection, in the app, builds
// it over this view.
package androidx.compose.ui.text.input

import android.view.View

class TextInputServiceAndroid(val view: View)
