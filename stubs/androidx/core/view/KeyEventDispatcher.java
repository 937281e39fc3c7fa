// Stand-in for androidx.core.view.KeyEventDispatcher (AndroidX ships it only from Google's
// repository): the sender of a key event that the compat dispatch hands back to.
package androidx.core.view;

import android.view.KeyEvent;

public class KeyEventDispatcher {
    private KeyEventDispatcher() {}

    /** An activity or dialog that can dispatch a key event the framework's way. */
    public interface Component {
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
