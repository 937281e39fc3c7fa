/*
 * Wraps a layout container with a numeric viewType that records which layout it came from. Each
 * static bind method checks the inflated tree for one required child, then builds the binding with
 * a fixed type: 3 for a LinearLayout root and 6 for a RelativeLayout root. getView later casts the
 * container according to that type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.viewholder.HasView;

public final class ContainerBinding implements HasView {
    /**
     * Values 0 through 5 mean a LinearLayout container and any other value a RelativeLayout;
     * getView relies on this.
     */
    public final int viewType;

    public final ViewGroup container;

    public ContainerBinding(ViewGroup container, int viewType) {
        this.viewType = viewType;
        this.container = container;
    }

    @Override
    public final View getView() {
        switch (viewType) {
            case 0:
                return (LinearLayout) container;
            case 1:
                return (LinearLayout) container;
            case 2:
                return (LinearLayout) container;
            case 3:
                return (LinearLayout) container;
            case 4:
                return (LinearLayout) container;
            case 5:
                return (LinearLayout) container;
            default:
                return (RelativeLayout) container;
        }
    }

    /**
     * Throws a NullPointerException naming the missing resource when the child is absent; the
     * child is only checked, not kept, and a root that is not a LinearLayout makes the cast throw.
     */
    public static ContainerBinding bind(View rootView) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131428544);
        if (textView == null) {
            int id = 2131428544;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ContainerBinding((LinearLayout) rootView, 3);
    }

    public static ContainerBinding bindRelative(View rootView) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131427962);
        if (imageView == null) {
            int id = 2131427962;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ContainerBinding((RelativeLayout) rootView, 6);
    }
}
