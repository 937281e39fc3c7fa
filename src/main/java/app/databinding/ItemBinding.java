/*
 * Holds a root and two shared slots, title and extra, for several item layouts, with bindingType
 * recording which layout built it. Two constructors fix the type (0 for a RelativeLayout row, 1
 * for a LinearLayout row), a third takes it from the caller, and bind produces type 2 after
 * checking its two required children. getView casts the root by that type, so a caller that passes
 * a type must pass a matching root.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrezo.app.views.FollowButton;

import androidx.viewbinding.ViewBindings;
import app.viewholder.HasView;

public final class ItemBinding implements HasView {
    public final ViewGroup root;

    public final int bindingType;

    public ItemBinding(RelativeLayout root, Button title, RelativeLayout extra) {
        bindingType = 0;
        this.root = root;
        this.title = title;
        this.extra = extra;
    }

    public ItemBinding(LinearLayout root, FollowButton followButton, TextView extra, Button button,
                        TextView title, LinearLayout container) {
        bindingType = 1;
        this.root = root;
        this.extra = extra;
        this.title = title;
    }

    /**
     * extra is an Object, so it accepts any view, and a reader must know the layout in order to
     * cast it.
     */
    public ItemBinding(ViewGroup root, Object extra, TextView title, int bindingType) {
        this.bindingType = bindingType;
        this.root = root;
        this.extra = extra;
        this.title = title;
    }

    public final Object extra;

    public final TextView title;

    @Override
    public final View getView() {
        // 0 casts to RelativeLayout, 1 and 2 to LinearLayout, and any other value to
        // ConstraintLayout; a root of the wrong class throws ClassCastException.
        switch (bindingType) {
            case 0:
                return (RelativeLayout) root;
            case 1:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    public static ItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131428733;
            ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, 2131428733);
            if (button == null) {
                break missingId;
            }

            id = 2131428805;
            TextView edit1 = (TextView) ViewBindings.findChildViewById(rootView, 2131428805);
            if (edit1 == null) {
                break missingId;
            }

            return new ItemBinding((LinearLayout) rootView, button, edit1, 2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
