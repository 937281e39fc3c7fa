/*
 * Scrolls the field so the cursor at the selection end is visible. It maps that end into
 * transformed-text offsets, takes a bounding box from the current layout, and asks
 * bringIntoViewRequester to show that rect.
 */
package app.coroutines2

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("FunctionName")
suspend fun layoutSelectionCoroutine(
    bringIntoViewRequester: BringIntoViewRequester,
    value: TextFieldValue,
    textFieldState: TextInputState,
    layoutProxy: TextLayoutProxy,
    offsetMapping: OffsetMapping,
) {
    val textDelegate = textFieldState.textDelegate
    val layoutResult = layoutProxy.value
    // The layout holds the transformed text, so the original offset must be mapped before it can
    // index the layout.
    val selectionEnd = offsetMapping.originalToTransformed(value.selection.end)
    val rect = if (selectionEnd < layoutResult.layoutInput.text.text.length) {
        layoutResult.getBoundingBox(selectionEnd)
    } else if (selectionEnd != 0) {
        layoutResult.getBoundingBox(selectionEnd - 1)
    } else {
        // Empty text: use a one pixel wide box with the height of default text
        val defaultSize = defaultTextSize(
            textDelegate.style,
            textDelegate.density,
            textDelegate.fontFamilyResolver,
        )
        Rect(0f, 0f, 1f, defaultSize.height.toFloat())
    }
    bringIntoViewRequester.bringIntoView(rect)
}
