package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindings.FooterBinder;

/**
 * The views of the sign-up methods screen: the e-mail button block at the top, the line of text
 * under it and the included row of social sign-in buttons.
 */
public final class SignupMethodsBinding implements ViewBinding {
    public final View rootView;
    public final ItemBinding header;
    public final TextView text;
    public final FooterBinder footer;

    public SignupMethodsBinding(View rootView, ItemBinding header, TextView text, FooterBinder footer) {
        this.rootView = rootView;
        this.header = header;
        this.text = text;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
