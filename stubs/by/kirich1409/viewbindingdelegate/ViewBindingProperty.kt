// Stand-in for by.kirich1409.viewbindingdelegate.ViewBindingProperty (ViewBindingPropertyDelegate
// ships it only as an AAR).
package by.kirich1409.viewbindingdelegate

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T> {
    fun clear()
}
