// Stands in for Jetpack Compose foundation's LegacyTextInputMethodRequest: a legacy text field's
// input session over its view; the library's lowered lazy for the session's plain input
// connection, in the app, builds it over this view.
package androidx.compose.foundation.text.input.internal

import android.view.View

class LegacyTextInputMethodRequest(val view: View)
