package app.browse;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.channel.ui.ChannelDetailViewModel;
import app.channel.ui.MarkLoadedAction;
import app.channel.ui.PlayChannelAction;
import app.channel.ui.StartOnceAction;
import app.channel.ui.TogglePlayAction;

import com.obrezo.app.ui.channelDetails.ChannelDetailFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The channel detail screen's buttons; the kind fixed at construction says which button this
 * listener serves: 0 the schedule (all upcoming shows), 1 the history (all recently played
 * tracks), 2 the channel's artwork (play it), 3 play or pause, 4 the lock (premium).
 */
public final class ChannelDetailClickListener implements View.OnClickListener {
    public final ChannelDetailFragment fragment;
    public final int kind;

    public ChannelDetailClickListener(ChannelDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ChannelDetailViewModel viewModel = this.fragment.getViewModel();
        switch (this.kind) {
            case 0:
                launch(viewModel, new StartOnceAction(viewModel));
                return;
            case 1:
                launch(viewModel, new MarkLoadedAction(viewModel));
                return;
            case 2:
                // The channel's artwork plays the channel and brings the player up.
                launch(viewModel, new PlayChannelAction(viewModel, viewModel.channel.id, null));
                return;
            case 3:
                launch(viewModel, new TogglePlayAction(viewModel, null));
                return;
            default:
                // A locked channel opens the premium page, as a locked channel does in the lists.
                NavHostFragment.findNavController(this.fragment).navigate(2131428668, null, null);
                return;
        }
    }

    // Runs on the view model's scope, so the step completes even if the view goes first.
    private static void launch(ChannelDetailViewModel viewModel, Function2 step) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, step);
    }
}
