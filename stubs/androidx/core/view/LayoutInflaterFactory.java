// Stand-in for androidx.core.view.LayoutInflaterFactory (AndroidX core, served only as an AAR):
// a layout inflater's factory that also gets the parent of the view it creates.
package androidx.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface LayoutInflaterFactory {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
