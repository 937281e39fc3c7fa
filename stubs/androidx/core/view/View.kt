// Stand-in for androidx.core.view.ViewKt and ViewGroupKt (AndroidX ships them only from Google's repository).
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View
import android.view.ViewGroup

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator(): Iterator<View> = object : MutableIterator<View> {
            private var index = 0
            override fun hasNext() = index < childCount
            override fun next() = getChildAt(index++) ?: throw IndexOutOfBoundsException()
            override fun remove() = removeViewAt(--index)
        }
    }

// Every view below this group, depth first.
val ViewGroup.descendants: Sequence<View>
    get() = sequence {
        for (child in children) {
            yield(child)
            if (child is ViewGroup) {
                yieldAll(child.descendants)
            }
        }
    }
