/*
 * Handles clicks in the track dialog, with action choosing what happens: 0 and 1 toggle a like, 2
 * and 3 toggle a dislike, and any other value shares the current track. Toggles start a coroutine
 * in the dialog view model's viewModelScope, so the work is cancelled when that view model is
 * cleared. The click handler itself returns right away.
 */
package trackdialog;

import app.account.ui.SettingsActionLambda;
import app.model2.SharableTrack;
import app.share.ShareLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.track.LikeToggleCoroutine;
import app.track.DislikeToggleCoroutine;
import app.track.TrackViewModel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.track.TrackDialog;

public class TrackDialogClickListener implements View.OnClickListener {

    /**
     * Several listeners can serve one dialog, one per action value.
     */
    public final int action;
    public final TrackDialog dialog;

    @Override
    public final void onClick(View view) {
        TrackDialog trackDialog = this.dialog;
        switch (this.action) {
            case 0:
                {
                    KProperty[] properties = TrackDialog.delegatedProperties;
                    Intrinsics.checkNotNullParameter(trackDialog, "this$0");
                    TrackViewModel viewModel = trackDialog.getViewModel();
                    // EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the coroutine immediately.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LikeToggleCoroutine(viewModel, null));
                }
                break;
            case 1:
                {
                    KProperty[] properties = TrackDialog.delegatedProperties;
                    Intrinsics.checkNotNullParameter(trackDialog, "this$0");
                    TrackViewModel viewModel = trackDialog.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LikeToggleCoroutine(viewModel, null));
                }
                break;
            case 2:
                {
                    KProperty[] properties = TrackDialog.delegatedProperties;
                    Intrinsics.checkNotNullParameter(trackDialog, "this$0");
                    TrackViewModel viewModel = trackDialog.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DislikeToggleCoroutine(viewModel, null));
                }
                break;
            case 3:
                {
                    KProperty[] properties = TrackDialog.delegatedProperties;
                    Intrinsics.checkNotNullParameter(trackDialog, "this$0");
                    TrackViewModel viewModel = trackDialog.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DislikeToggleCoroutine(viewModel, null));
                }
                break;
            // Sharing needs both the view model's share launcher and its sharableTrack. If either
            // is null, UninitializedPropertyAccessException (the Kotlin lateinit error) is thrown,
            // so the throw null lines after it never run.
            default:
                KProperty[] properties = TrackDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(trackDialog, "this$0");
                TrackViewModel viewModel = trackDialog.getViewModel();
                ShareLauncher shareLauncher = viewModel.getShareLauncher();
                if (shareLauncher != null) {
                    SharableTrack sharableTrack = viewModel.sharableTrack;
                    if (sharableTrack != null) {
                        // The launcher's defaultSender turns the track into share content, which
                        // is sent under the label "Track".
                        shareLauncher.shareContent("Track", shareLauncher.defaultSender.createShareContent(sharableTrack), new SettingsActionLambda(sharableTrack, 29));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharableTrack");
                        throw null;
                    }
                } else {
                    // The exception names "shareManager", although the value checked is the share
                    // launcher.
                    Intrinsics.throwUninitializedPropertyAccessException("shareManager");
                    throw null;
                }
        }
    }

    public TrackDialogClickListener(TrackDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
