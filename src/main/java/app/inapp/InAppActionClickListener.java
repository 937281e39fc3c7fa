package app.inapp;

import android.app.Activity;
import android.view.View;
import com.clevertap.android.sdk.inapp.CTInAppBaseFullFragment;

/**
 * The clicks of a full-screen in-app message: kind 0 is its image, kind 5 its close button.
 * Either ends the message and its activity; with nothing reported to CleverTap here, the image's
 * click carries no data of its own.
 */
public final class InAppActionClickListener implements View.OnClickListener {
    public final CTInAppBaseFullFragment fragment;
    public final int kind;

    public InAppActionClickListener(CTInAppBaseFullFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.fragment.notifyDismissed(null);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
