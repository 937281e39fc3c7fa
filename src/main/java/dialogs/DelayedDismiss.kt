package dialogs

import androidx.fragment.app.DialogFragment

/**
 * Closes a dialog when it runs; posted with a delay, so what the dialog shows last is seen before
 * it goes. Kind 10 is the privacy settings dialog, closed once its choices are saved.
 */
class DelayedDismiss(private val dialog: DialogFragment, private val kind: Int) : Runnable {
    override fun run() {
        check(kind == 10) { "No delayed dismiss of kind $kind" }
        dialog.dismiss()
    }
}
