// Stand-in for androidx.appcompat.app.AppCompatDialogFragment (AndroidX ships it only from Google's
// repository): the dialog fragment whose dialog follows the app's AppCompat theme; the framework
// dialog the base class makes serves here.
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
    public AppCompatDialogFragment() {
    }
}
