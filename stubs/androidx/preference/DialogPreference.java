// Stand-in for androidx.preference.DialogPreference (AndroidX ships it only as an AAR from Google's
// repository): a setting chosen in a dialog.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public abstract class DialogPreference extends Preference {

    public DialogPreference(Context context) {
        this(context, null);
    }

    public DialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
