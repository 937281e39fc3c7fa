@file:JvmName("ClickableTextKt")

package common

import android.text.Spannable
import spans.setClickableSpan

/**
 * Makes linkText clickable where it first appears in text, the plain text of this spannable.
 */
fun Spannable.addClickableText(text: String, linkText: String, underlined: Boolean, onClick: () -> Unit) =
    setClickableSpan(this, text, linkText, underlined, onClick)
