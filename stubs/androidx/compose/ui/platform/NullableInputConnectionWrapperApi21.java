// Stands in for Jetpack Compose UI's NullableInputConnectionWrapper (its API 21 form): the input
// connection handed to the IME, which lets go of its delegate once closed.
package androidx.compose.ui.platform;

import android.view.inputmethod.InputConnection;

public class NullableInputConnectionWrapperApi21 {
    public InputConnection delegate;

    public NullableInputConnectionWrapperApi21(InputConnection delegate) {
        this.delegate = delegate;
    }

    /** The delegate's own close: it ends the connection's batch and finishes its composition. */
    public void closeDelegate(InputConnection delegate) {
        delegate.finishComposingText();
        delegate.closeConnection();
    }
}
