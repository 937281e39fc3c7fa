package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the contact form. The form's screen reads the three inputs and their labels under
 * other names than its callbacks (userNameText and nameInput, userEmailText and emailInput,
 * feedbackText and messageInput); each pair holds the same view. A tap on a label focuses its
 * input, so the labels are what the screen calls its send, clear and cancel buttons. The overlay
 * (progressBar to the screen) is shown while sending.
 */
public final class FragmentContactFormBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView emailStatusIcon;
    public final TextView messageLabel;
    public final TextView cancelButton;
    public final EditText messageInput;
    public final EditText feedbackText;
    public final RelativeLayout progressBar;
    public final RelativeLayout overlay;
    public final TextView nameLabel;
    public final TextView sendButton;
    public final EditText emailInput;
    public final EditText userEmailText;
    public final TextView emailLabel;
    public final TextView clearButton;
    public final EditText nameInput;
    public final EditText userNameText;

    public FragmentContactFormBinding(RelativeLayout rootView, ImageView emailStatusIcon, TextView messageLabel,
                                      EditText messageInput, RelativeLayout progressOverlay, TextView nameLabel,
                                      EditText emailInput, TextView emailLabel, EditText nameInput) {
        this.rootView = rootView;
        this.emailStatusIcon = emailStatusIcon;
        this.messageLabel = messageLabel;
        this.cancelButton = messageLabel;
        this.messageInput = messageInput;
        this.feedbackText = messageInput;
        this.progressBar = progressOverlay;
        this.overlay = progressOverlay;
        this.nameLabel = nameLabel;
        this.sendButton = nameLabel;
        this.emailInput = emailInput;
        this.userEmailText = emailInput;
        this.emailLabel = emailLabel;
        this.clearButton = emailLabel;
        this.nameInput = nameInput;
        this.userNameText = nameInput;
    }

    // The lookups are the contact form's binding function's, which names the first missing view.
    public static FragmentContactFormBinding bind(View view) {
        return (FragmentContactFormBinding) app.contact.form.ContactFormBindingFunction.bindFunction.invoke(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
