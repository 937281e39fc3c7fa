// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), served only as an AAR: the
// app events helpers, here the root view of an activity's window.
package com.facebook.appevents.internal;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class AppEventUtility {
    private AppEventUtility() {}

    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
