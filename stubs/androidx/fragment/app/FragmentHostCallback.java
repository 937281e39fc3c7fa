// Stand-in for androidx.fragment.app.FragmentHostCallback (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

// What a fragment manager needs of the thing that holds its fragments (an activity, as a rule).
public abstract class FragmentHostCallback<E> {
    private final Activity activity;
    private final Context context;
    private final Handler handler;
    final FragmentManager fragmentManager = new FragmentManager();

    public FragmentHostCallback(Context context, Handler handler, int windowAnimations) {
        // The windowAnimations argument is dropped in this stub, unlike AndroidX, which keeps it
        // and returns it from onGetWindowAnimations.
        this(context instanceof Activity ? (Activity) context : null, context, handler);
    }

    FragmentHostCallback(Activity activity, Context context, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public abstract E onGetHost();

    public LayoutInflater onGetLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public View onFindViewById(int id) {
        return null;
    }

    public boolean onHasView() {
        return true;
    }

    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode != -1) {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
        }
        context.startActivity(intent, options);
    }

    public void onSupportInvalidateOptionsMenu() {}

    public boolean onShouldShowRequestPermissionRationale(String permission) {
        return false;
    }

    Activity getActivity() {
        return activity;
    }

    Context getContext() {
        return context;
    }

    Handler getHandler() {
        return handler;
    }
}
