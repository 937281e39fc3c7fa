// Stands in for Jetpack Compose foundation's InputMethodManagerImpl and
// Api34StartStylusHandwriting: a text field's view and the platform input method manager it asks,
// from API 34, to start stylus handwriting.
package androidx.compose.foundation.text.input.internal

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodManagerImpl(val view: View) {
    // Looked up on first use: the view may not be attached when the field is made.
    private val imm by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun requireImm(): InputMethodManager = imm
}

object Api34StartStylusHandwriting {
    fun startStylusHandwriting(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }
}
