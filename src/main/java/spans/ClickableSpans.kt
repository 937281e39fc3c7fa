@file:JvmName("ClickableSpansKt")

package spans

import android.text.Spannable
import android.text.Spanned
import app.ui.text.UnderlineClickableSpan

/**
 * Makes the link text inside a sentence clickable, where it first appears in the sentence's plain
 * text. A sentence that does not hold the link text stays as it is.
 */
fun setClickableSpan(
    builder: Spannable,
    text: String,
    linkText: String,
    underlined: Boolean,
    onClick: () -> Unit,
) {
    val start = text.indexOf(linkText)
    if (start < 0) {
        return
    }
    builder.setSpan(
        UnderlineClickableSpan(underlined, onClick),
        start,
        start + linkText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}
