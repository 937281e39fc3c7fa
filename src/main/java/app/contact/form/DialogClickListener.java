/*
 * Dialog button handler shared by several screens. type picks the branch, and target must be of
 * that branch's class or its cast throws. Type 0 closes the contact form, type 1 starts the
 * notification action coroutine in its view model's scope, type 2 starts a playback timer update
 * with the clicked index, and any other type hands the click to y_2.a. The first three branches
 * dismiss the dialog themselves after starting their work.
 */
package app.contact.form;

import app.notification.GenericNotificationViewModel;
import app.notification.NotificationActionCoroutine;
import app.player.ExpandedPlayerViewModel;
import app.player.PlaybackTimerUpdater;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.contact.ContactFormFragment;
import com.obrezo.app.ui.notification.GenericNotificationDialogFragment;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import com.vungle.ads.internal.presenter.y_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final int type;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = ContactFormFragment.delegatedProperties;
                ContactFormFragment contactFormFragment = (ContactFormFragment) obj;
                Intrinsics.checkNotNullParameter(contactFormFragment, "this$0");
                contactFormFragment.hideKeyboard();
                androidx.navigation.fragment.NavHostFragment.findNavController(contactFormFragment).popBackStack();
                dialogInterface.dismiss();
                return;
            case 1:
                GenericNotificationDialogFragment genericNotificationDialogFragment = (GenericNotificationDialogFragment) obj;
                Intrinsics.checkNotNullParameter(genericNotificationDialogFragment, "this$0");
                GenericNotificationViewModel notificationViewModel = (GenericNotificationViewModel) genericNotificationDialogFragment.viewModel.getValue();
                // The coroutine runs in the view model's scope, so it keeps going after the dialog
                // closes and is cancelled only when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(notificationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationActionCoroutine(notificationViewModel, null));
                dialogInterface.dismiss();
                return;
            case 2:
                kotlin.reflect.KProperty[] kPropertyArr2 = ExpandedPlayerFragment.properties;
                ExpandedPlayerFragment expandedPlayerFragment = (ExpandedPlayerFragment) obj;
                Intrinsics.checkNotNullParameter(expandedPlayerFragment, "this$0");
                ExpandedPlayerViewModel viewModel = expandedPlayerFragment.getViewModel();
                // i is the button or item index the dialog reported, passed on as
                // PlaybackTimerUpdater's second argument.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackTimerUpdater(viewModel, i).asLaunchBlock());
                dialogInterface.dismiss();
                return;
            default:
                // Unlike the other branches, this one does not dismiss the dialog here.
                y_2.a((y_2) obj, dialogInterface, i);
                return;
        }
    }
}
