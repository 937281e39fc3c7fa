/*
 * Handles taps in a channel's context menu, with one listener class serving four actions chosen by
 * kind. Kind 0 toggles playback and closes the menu. Kind 1 records an upsell from the context
 * menu and navigates to premium. Kind 2 navigates with the selected channel's id. Any other kind
 * closes the menu and shares the selected channel. Each action reads its collaborators from the
 * menu's ChannelContextViewModel and throws if an injected one is unset.
 */
package app.channels.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.account.ui.SettingsActionLambda;
import app.session3.ChannelSortState;
import app.analytics.UpsellSource;
import app.channel.viewmodel.ChannelContextViewModel;
import app.channel.viewmodel.TogglePlaybackSuspend;
import app.channels.Channel;
import kotlinx.coroutines.BuildersKt;
import app.navigation.context.ChannelContextNavigation;
import androidx.navigation.NavController;
import app.actions.ToggleAction;
import kotlin.reflect.KProperty;
import app.share.ShareLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.obrezo.app.R;
import com.obrezo.app.ui.channelBrowsing.ChannelCellContextMenu;

public final class ChannelCellContextMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick: 0, 1 or 2, with any other value meaning share.
     */
    public final int kind;
    public final ChannelCellContextMenu menu;

    public ChannelCellContextMenuClickListener(ChannelCellContextMenu channelCellContextMenu, int i) {
        this.kind = i;
        this.menu = channelCellContextMenu;
    }

    @Override
    public final void onClick(View view) {
        ChannelCellContextMenu channelCellContextMenu = this.menu;
        switch (this.kind) {
            case 0:
                KProperty[] propertyArr = ChannelCellContextMenu.bindingProperties;
                Intrinsics.checkNotNullParameter(channelCellContextMenu, "this$0");
                ChannelContextViewModel viewModel = channelCellContextMenu.getViewModel();
                // launch returns immediately, so the menu is dismissed without waiting for the
                // toggle to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TogglePlaybackSuspend(viewModel, null));
                channelCellContextMenu.dismiss();
                return;
            case 1:
                KProperty[] propertyArr2 = ChannelCellContextMenu.bindingProperties;
                Intrinsics.checkNotNullParameter(channelCellContextMenu, "this$0");
                ChannelContextViewModel viewModel2 = channelCellContextMenu.getViewModel();
                ChannelSortState unlockAnalyticsUseCase = viewModel2.sortState;
                // Analytics go out before navigation, so if navigation is unset the event has
                // already been tracked when the exception is thrown.
                if (unlockAnalyticsUseCase != null) {
                    unlockAnalyticsUseCase.track(UpsellSource.CHANNEL_CONTEXT_MENU);
                    ChannelContextNavigation channelContextNavigation = viewModel2.channelContextNavigation;
                    if (channelContextNavigation != null) {
                        channelContextNavigation.navigate((NavController) channelContextNavigation.navController, R.id.channelContextToPremium, null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("channelContextNavigation");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sendUnlockWithPremiumTappedAnalyticsUseCase");
                    throw null;
                }
            case 2:
                KProperty[] propertyArr3 = ChannelCellContextMenu.bindingProperties;
                Intrinsics.checkNotNullParameter(channelCellContextMenu, "this$0");
                ChannelContextViewModel viewModel3 = channelCellContextMenu.getViewModel();
                Channel channel = viewModel3.selectedChannel;
                // With no selected channel the tap does nothing. The menu is not dismissed here,
                // whether or not navigation happens.
                if (channel != null) {
                    ChannelContextNavigation channelContextNavigation2 = viewModel3.channelContextNavigation;
                    if (channelContextNavigation2 != null) {
                        Bundle bundle = new Bundle();
                        // The arguments carry only the numeric id, with channelKey explicitly
                        // null.
                        bundle.putLong("channelId", channel.id);
                        bundle.putString("channelKey", null);
                        ToggleAction.navigate(channelContextNavigation2, (NavController) channelContextNavigation2.navController, 2131427407, bundle);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("channelContextNavigation");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                KProperty[] propertyArr4 = ChannelCellContextMenu.bindingProperties;
                Intrinsics.checkNotNullParameter(channelCellContextMenu, "this$0");
                // The menu closes first, even when there is no selected channel to share.
                channelCellContextMenu.dismiss();
                ChannelContextViewModel viewModel4 = channelCellContextMenu.getViewModel();
                Channel channel2 = viewModel4.selectedChannel;
                if (channel2 != null) {
                    ShareLauncher shareLauncher = viewModel4.settings;
                    if (shareLauncher != null) {
                        // Shares under the label Channel, using the text that the default sender
                        // builds for this channel.
                        shareLauncher.shareContent("Channel", shareLauncher.defaultSender.shareChannel(channel2), new SettingsActionLambda(channel2, 25));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("shareManager");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
