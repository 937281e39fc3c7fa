// Stand-in for androidx.appcompat.app.AlertController (AndroidX ships it only from Google's repository):
// just the builder's parameters, which callers fill directly.
package androidx.appcompat.app;

import android.content.Context;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
