/*
 * Serves several list item and dialog layouts through generic Object slots plus a type code that
 * getView uses to cast the root. Two constructors take the type from the caller; a third always
 * builds type 4, where the outer view sits in extraD rather than root and the loading fields are
 * filled. bind checks three required children in order, reports the first missing id, and
 * otherwise builds type 1 with a ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.viewholder.HasView;

public final class ListItemBinding implements HasView {
    public final ViewGroup root;

    public final Object extraD;

    public final Object extraE;

    public final Object textA;

    /**
     * 0 goes with a RelativeLayout root, 1 with ConstraintLayout, 2 and 3 with LinearLayout; any
     * other value, such as 4, makes getView return extraD instead of root.
     */
    public final int type;

    // Type 4 only: the dialog's loading layout and the button it stands in for while loading.
    public Object loadingLayout;

    /**
     * Set only by the type 4 constructor, like loadingLayout; the other constructors leave both
     * null.
     */
    public Object button;

    public ListItemBinding(ViewGroup root, Object extraD, Object extraE, Object textA, int type) {
        this.type = type;
        this.root = root;
        this.extraD = extraD;
        this.extraE = extraE;
        this.textA = textA;
    }

    public ListItemBinding(ViewGroup root, TextView textA, View extraD, TextView extraE,
                            int type) {
        this.type = type;
        this.root = root;
        this.textA = textA;
        this.extraD = extraD;
        this.extraE = extraE;
    }

    /**
     * root and loadingLayout receive the same RelativeLayout, and button the same object as textA,
     * so a change made through either field shows through the other.
     */
    public ListItemBinding(LinearLayout extraD, Button textA, FrameLayout extraE, RelativeLayout root,
                            Button extraButton, TextView label) {
        type = 4;
        this.extraD = extraD;
        this.textA = textA;
        this.extraE = extraE;
        this.root = root;
        this.loadingLayout = root;
        this.button = textA;
    }

    @Override
    public final View getView() {
        switch (type) {
            case 0:
                return (RelativeLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            default:
                // In this layout the outer LinearLayout is held in extraD
                return (LinearLayout) extraD;
        }
    }

    /**
     * The lookups stop at the first missing child, and its id becomes the resource name in the
     * error.
     */
    public static ListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131428056;
            TextView img1 = (TextView) ViewBindings.findChildViewById(rootView, 2131428056);
            if (img1 == null) {
                break missingId;
            }

            id = 2131428103;
            ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, 2131428103);
            if (button == null) {
                break missingId;
            }

            id = 2131429040;
            TextView tertiaryTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131429040);
            if (tertiaryTitle == null) {
                break missingId;
            }
            return new ListItemBinding((ConstraintLayout) rootView, img1, button,
                    tertiaryTitle, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
