// Stands in for AppCompat's AlertController.AlertParams under the names its caller uses (the
// builder's `params`, with `context`, `title` and `message`).
package i;

import android.content.Context;

public class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;

    public AlertParams(Context context) {
        this.context = context;
    }
}
