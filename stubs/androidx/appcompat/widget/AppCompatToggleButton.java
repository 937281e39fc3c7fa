// Stand-in for androidx.appcompat.widget.AppCompatToggleButton (AndroidX ships it only from Google's repository):
// the framework's ToggleButton, which AppCompat's only themes.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class AppCompatToggleButton extends ToggleButton {
    public AppCompatToggleButton(Context context) {
        super(context);
    }

    public AppCompatToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
