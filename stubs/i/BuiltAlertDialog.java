// Stands in for AppCompat's AlertDialog under the name the caller gives the builder's product.
package i;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class BuiltAlertDialog extends AlertDialog {
    protected BuiltAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
