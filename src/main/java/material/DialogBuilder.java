package material;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.obrezo.app.R;

/**
 * The builder of the update-required dialog: its title, message and update button are the
 * dialog's own, so the screen only picks which of them it shows.
 */
public final class DialogBuilder extends AlertDialog.Builder {
    // What the screen sets on the builder before create(); the dialog takes it over there.
    public final Params params = new Params();

    public static final class Params {
        public boolean cancelable = true;
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    public final DialogBuilder withTitle() {
        setTitle(R.string.update_required_title);
        return this;
    }

    public final DialogBuilder withMessage() {
        setMessage(R.string.update_required_message);
        return this;
    }

    // The button gets no listener here: the screen wires it once the dialog is shown, so a tap
    // opens the store without closing the dialog.
    public final DialogBuilder withButtons() {
        setPositiveButton(R.string.update_required_button, null);
        return this;
    }

    @Override
    public AlertDialog create() {
        setCancelable(params.cancelable);
        return super.create();
    }
}
