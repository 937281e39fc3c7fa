/*
 * Binds a detail screen's title, subtitle, label, info, caption and action button from an inflated
 * view tree. bind looks up each required child in a fixed order and stops at the first one that is
 * missing, turning its id into a resource name for the error; when all are present the constructor
 * stores them. The action button is exposed twice, as actionButton and subscribeButton, and both
 * point to one object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.viewholder.HasView;

public final class DetailBinding implements HasView {
    public final View root;

    public final TextView caption;

    public final Button actionButton;

    // The premium screen's call-to-action reads its button as the subscribe button.
    public final Button subscribeButton;

    public final TextView info;

    public final TextView label;

    public final TextView subtitle;

    public final TextView title;

    public DetailBinding(View root, TextView title, TextView subtitle, TextView label,
                          TextView info, Button actionButton, TextView caption) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.info = info;
        this.actionButton = actionButton;
        this.subscribeButton = actionButton;
        this.caption = caption;
    }

    @Override
    public final View getView() {
        return root;
    }

    public static DetailBinding bind(View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared error path: each check breaks
        // out, and the code after the block reports whichever id was set last.
        missingId: {
            // id is set before each lookup, so it holds the one that failed; for example, with
            // title found and subtitle missing, the break leaves id at 2131428062 and the message
            // names that resource.
            id = 2131427580;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131427580);
            if (title == null) {
                break missingId;
            }

            id = 2131428062;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131428062);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131428063;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, 2131428063);
            if (label == null) {
                break missingId;
            }

            id = 2131428619;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, 2131428619);
            if (info == null) {
                break missingId;
            }

            id = 2131428677;
            // The constraint container must be present for binding to succeed, though only its
            // presence is checked.
            ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131428677);
            if (constraintContainer == null) {
                break missingId;
            }

            id = 2131428921;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, 2131428921);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131429032;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, 2131429032);
            if (caption == null) {
                break missingId;
            }
            return new DetailBinding((View) rootView, title, subtitle, label,
                    info, actionButton, caption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
