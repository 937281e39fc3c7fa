// Stand-in for androidx.asynclayoutinflater (AsyncLayoutInflater, served only as an AAR): of it, the
// inflater it inflates with off the main thread (AsyncLayoutInflater.BasicInflater), which looks a
// tag without a package up among the framework's widget, webkit and app classes before the views.
package androidx.asynclayoutinflater.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class AsyncLayoutInflater {
    private AsyncLayoutInflater() {
    }

    public static class BasicInflater extends LayoutInflater {
        /** The packages a bare tag is tried in, in order (the library's sClassPrefixList). */
        public static final String[] classPrefixes = {"android.widget.", "android.webkit.", "android.app."};

        public BasicInflater(Context context) {
            super(context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new BasicInflater(newContext);
        }

        /** The framework's own lookup of a bare tag (android.view.), when no prefix made a view. */
        public static View createFallbackView(BasicInflater inflater, String name, AttributeSet attrs)
                throws ClassNotFoundException {
            return inflater.superOnCreateView(name, attrs);
        }

        private View superOnCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            return super.onCreateView(name, attrs);
        }
    }
}
