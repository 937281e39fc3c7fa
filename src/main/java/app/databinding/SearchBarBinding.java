/*
 * Binds a search bar made of an image button and a text input. bind looks up the button, the input
 * and the surrounding input layout in that order and throws on the first one missing, naming its
 * resource; only the button and the input are kept. The class implements both HasView and
 * ViewBinding, and getRoot goes through getView so the two always return the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.viewholder.HasView;

public final class SearchBarBinding implements HasView, ViewBinding {
    public final View root;

    public final ImageButton button;

    public final TextInputEditText input;

    public SearchBarBinding(View root, ImageButton button, TextInputEditText input) {
        this.root = root;
        this.button = button;
        this.input = input;
    }

    @Override
    public final View getView() {
        return root;
    }

    public static SearchBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131427689;
            ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, 2131427689);
            if (button == null) {
                break missingId;
            }

            id = 2131428937;
            TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131428937);
            if (input == null) {
                break missingId;
            }

            // The input layout must exist for bind to succeed, although the binding keeps no
            // reference to it.
            id = 2131428938;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131428938);
            if (inputLayout == null) {
                break missingId;
            }
            return new SearchBarBinding(rootView, button, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The Kotlin screens bind through the view binding delegate, which asks for the root.
    @Override
    public final View getRoot() {
        return getView();
    }
}
