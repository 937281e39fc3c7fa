package messages

import android.content.Context
import android.widget.Toast

/**
 * Shows a short message to the user over whatever screen is up, so the screens' view models can
 * report the outcome of an action without holding a view.
 */
class MessagePresenter(
    private val context: Context,
) {
    fun show(messageId: Int) {
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show()
    }
}
