// Stand-in for by.kirich1409.viewbindingdelegate's Fragment.viewBinding delegate
// (ViewBindingPropertyDelegate ships it only as an AAR).
@file:JvmName("FragmentViewBindings")

package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView,
    onViewDestroyed: (T) -> Unit = {},
): ViewBindingProperty<F, T> =
    FragmentViewBindingProperty({ fragment: F -> vbFactory(viewProvider(fragment)) }, onViewDestroyed)

// Binds once per view: a fragment's view is rebuilt after onDestroyView, so a binding made for
// the old view is dropped as soon as the fragment holds a different one.
class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    private val viewBinder: (F) -> T,
    private val onViewDestroyed: (T) -> Unit,
) : ViewBindingProperty<F, T> {
    private var binding: T? = null
    private var boundView: View? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        val view = thisRef.view
        val cached = binding
        if (cached != null && view != null && boundView === view) {
            return cached
        }
        clear()
        val created = viewBinder(thisRef)
        binding = created
        boundView = view
        return created
    }

    override fun clear() {
        val old = binding ?: return
        binding = null
        boundView = null
        onViewDestroyed(old)
    }
}
