package app.core2;

import android.widget.CompoundButton;

/**
 * A yes/no pair of toggles that the privacy screens keep mutually exclusive: v is the yes toggle,
 * v2 the no toggle.
 */
public final class ToggleBinding {
    public final CompoundButton v;
    public final CompoundButton v2;

    public ToggleBinding(CompoundButton v, CompoundButton v2) {
        this.v = v;
        this.v2 = v2;
    }
}
