package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the postponed registration screen that it uses: the login offer and its button. */
public final class FragmentPostponedRegistrationBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button loginButton;
    public final ConstraintLayout loginOptionContainer;

    /** The first view is looked up by the binder but not kept. */
    public FragmentPostponedRegistrationBinding(RelativeLayout rootView, View header, Button loginButton,
                                                ConstraintLayout loginOptionContainer) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.loginOptionContainer = loginOptionContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
