// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX ships it only from Google's repository):
// the framework's AlertDialog, with a builder that fills it.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {
    // The library's mAlert, under the name its callers read: the controller that holds the buttons.
    public final AlertController controller = new AlertController();

    protected AlertDialog(Context context) {
        super(context);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The framework makes the buttons when the dialog is first shown; the controller then holds them. */
    @Override
    protected void onStart() {
        super.onStart();
        controller.positiveButton = getButton(BUTTON_POSITIVE);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        public final AlertController.AlertParams P;
        private View view;
        private ListAdapter adapter;
        private DialogInterface.OnClickListener adapterListener;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
            this.P = new AlertController.AlertParams(context);
        }

        /**
         * Returns the context exactly as the caller passed it. The library's builder instead
         * returns a wrapper themed with the dialog's resolved theme, so views inflated from this
         * context get the caller's theme rather than the dialog's.
         */
        public Context getContext() {
            return context;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            this.adapter = adapter;
            this.adapterListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /** The dialog that create fills; a builder under another name makes its own kind. */
        protected AlertDialog newDialog(Context context, int themeResId) {
            return new AlertDialog(context, themeResId);
        }

        public AlertDialog create() {
            AlertDialog dialog = newDialog(context, themeResId);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                dialog.setMessage(P.mMessage);
            }
            if (adapter != null || items != null) {
                // A list picks one row and closes, as the framework's own list dialogs do.
                ListView listView = new ListView(dialog.getContext());
                ListAdapter listAdapter = adapter != null ? adapter
                        : new android.widget.ArrayAdapter<>(dialog.getContext(), android.R.layout.select_dialog_item, items);
                // Each source keeps its own listener here. In the library, setItems and setAdapter
                // write one shared listener field, so the last call's listener serves whichever
                // list shows.
                DialogInterface.OnClickListener listener = adapter != null ? adapterListener : itemsListener;
                listView.setAdapter(listAdapter);
                listView.setOnItemClickListener((parent, v, position, id) -> {
                    if (listener != null) {
                        listener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                // A list here replaces any view given to setView. In the library, the list and a
                // custom view show together in separate panels.
                dialog.setView(listView);
            } else if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            if (neutralText != null) {
                dialog.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
            }
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(onCancelListener);
            dialog.setOnDismissListener(onDismissListener);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
