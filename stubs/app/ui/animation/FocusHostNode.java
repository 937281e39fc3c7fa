// Stands in for Jetpack Compose UI's FocusGroupPropertiesNode of an embedded Android view, under
// the name its callers use: the view it hosts, and the view inside it that last had focus.
package app.ui.animation;

import android.view.View;

import androidx.compose.ui.Modifier;

public final class FocusHostNode extends Modifier.Node {
    public final View hostView;
    public View lastFocusedView;

    public FocusHostNode(View hostView) {
        this.hostView = hostView;
    }
}
