// Stand-in for androidx.appcompat.app.AlertController (AndroidX ships it only from Google's repository):
// the builder's parameters, which callers fill directly, and the shown dialog's positive button.
package androidx.appcompat.app;

import android.content.Context;
import android.widget.Button;

public class AlertController {
    // The library's mButtonPositive, under the name its callers read.
    public Button positiveButton;

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
