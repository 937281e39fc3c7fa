// Stands in for AppCompat's AlertDialog.Builder under the name its caller uses: the title and
// message are set on its `params`, and it makes a BuiltAlertDialog.
package i;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        super(context);
        params = new AlertParams(context);
    }

    @Override
    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    protected AlertDialog newDialog(Context context, int themeResId) {
        return new BuiltAlertDialog(context, themeResId);
    }

    @Override
    public BuiltAlertDialog create() {
        P.mTitle = params.title;
        P.mMessage = params.message;
        return (BuiltAlertDialog) super.create();
    }
}
