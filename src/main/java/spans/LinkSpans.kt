@file:JvmName("LinkSpans")

package spans

import android.text.Spannable

/**
 * The clickable link span under the name the privacy settings screen calls it by.
 */
fun addClickableSpan(builder: Spannable, text: String, linkText: String, underlined: Boolean, onClick: () -> Unit) =
    setClickableSpan(builder, text, linkText, underlined, onClick)
