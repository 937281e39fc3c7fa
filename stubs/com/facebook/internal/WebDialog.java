// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import com.facebook.FacebookException;

/** The SDK's web dialog; no Facebook page can load in it here. */
public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }
}
