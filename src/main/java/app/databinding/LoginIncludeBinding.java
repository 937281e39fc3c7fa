package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The login form's included block. The login binder binds it only to check that it is there;
 * no caller reads a view inside it.
 */
public final class LoginIncludeBinding implements ViewBinding {
    public final View rootView;

    public LoginIncludeBinding(View rootView) {
        this.rootView = rootView;
    }

    public static LoginIncludeBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LoginIncludeBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
