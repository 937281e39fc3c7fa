// Stand-in for a library's layout inflater that wraps the app's one (its class is left without its
// name by the app's shrinker), under the name its caller uses: it creates framework views by name.
package inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class WrappingLayoutInflater extends LayoutInflater {
    public WrappingLayoutInflater(LayoutInflater original, Context newContext) {
        super(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new WrappingLayoutInflater(this, newContext);
    }

    /** A view by its tag; a name without a package is looked for among the framework's widgets. */
    public static View createView(WrappingLayoutInflater inflater, View parent, String name, AttributeSet attrs) {
        try {
            return inflater.onCreateView(parent, name, attrs);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
