// Stands in for AndroidX Fragment's DialogFragment under the shrunk name its callers use
// (`c6.r_2`): onAttach is `C`, onCreateView is `F`, the dialog is `G0` and requireContext is `X`.
// The fragment manager calls the real names, which hand over to the short ones.
package c6

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

open class r_2 : DialogFragment() {

    val G0: Dialog? get() = dialog

    open fun C(context: Context) {
        super.onAttach(context)
    }

    override fun onAttach(context: Context) {
        C(context)
    }

    open fun F(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        F(inflater, container, savedInstanceState)

    fun X(): Context = requireContext()
}
