// Stand-in for AndroidX core (androidx.core:core, an AAR only): the software keyboard controller of
// a view (SoftwareKeyboardControllerCompat), under the name its caller uses; d is the view it
// controls.
package D1;

import android.view.View;

public final class H_2 {
    public final int kind;
    public View d;

    public H_2(View view, int kind) {
        this.d = view;
        this.kind = kind;
    }
}
