/*
 * Handles clicks for many screens with one OnClickListener, with the int type selecting the case.
 * The two captured objects, target and holder, are cast back to that case's types inside each
 * branch; which one is the fragment or view holder and which the binding or data item varies by
 * case. Branches launch view-model coroutines, call callbacks, toggle player volume, deliver a
 * fragment result or show a tooltip. A constructor call whose objects do not match its type fails
 * only on click, with ClassCastException or a null-parameter exception.
 */
package app.fragment.factory;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager.LifecycleAwareResultListener;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.mediarouter.app.MediaRouteButton;

import app.analytics.CleverTapTracker;

import app.browse.ChannelItemViewHolder;

import app.channel.ui.ChannelDetailViewModel;
import app.channel.ui.ChannelFollowStateAction;

import app.channel.viewmodel.ChannelContextViewModel;
import app.channel.viewmodel.ToggleFollowSuspend;

import app.channels.ChannelFilter;

import app.channels.ui.ViewDeselectAction;

import app.databinding.CardBinding;
import app.databinding.ChannelCellContextMenuBinding;
import app.databinding.FragmentChannelDetailBinding;
import app.databinding.FragmentLoginBinding;
import databinding.FragmentPlaylistDetailBinding;
import app.databinding.FragmentRequestResetPasswordBinding;
import app.databinding.FragmentSignupEmailBinding;
import app.databinding.PlaylistCellContextMenuBinding;

import app.belletix.ContentState;
import app.belletix.EpisodeInfo;

import app.ui.ext.ViewActionHandler;

import app.logging.LogHolder;

import app.login2.EmailLoginCoroutine;
import app.login2.LoginViewModel;

import app.model2.Track;
import app.model2.DrataDexEntry;

import app.navigation.AccountNavigation;

import app.player.ExpandedPlayerViewModel;

import app.playlist.ui.ProfileCryptoAdapter;
import app.playlist.ui.TagSelectionDialogFragmentArgs;

import app.playlist2.PlaylistContextViewModel;
import app.playlist2.PlaylistFollowToggler;

import app.playlist4.TrackMenuViewHolder;

import app.premium.ProductDisplayInfo;

import app.dalvalix.EpisodeViewHolder;

import app.resetpassword.ResetPasswordContinuation;
import app.resetpassword.RequestResetPasswordViewModel;

import app.signup2.EmailSignUpFlow;
import app.signup2.SignupEmailViewModel;

import dialogs.InfoDialogBuilder;
import dialogs.DialogSize;
import app.tooltip.TooltipPosition;

import app.core4.LoginCompleteUseCase;

import app.video.MediaViewHolder;

import catalog.Tag;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.R;
import com.obrezo.app.ui.auth.login.LoginFragment;
import com.obrezo.app.ui.auth.password.RequestResetPasswordFragment;
import com.obrezo.app.ui.auth.signup.SignupEmailFragment;
import com.obrezo.app.ui.channelBrowsing.ChannelCellContextMenu;
import com.obrezo.app.ui.channelDetails.ChannelDetailFragment;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import com.obrezo.app.ui.playlistBrowsing.PlaylistCellContextMenu;
import com.obrezo.app.ui.playlistBrowsing.TagSelectionDialogFragment;
import com.obrezo.app.ui.playlistDetail.PlaylistDetailFragment;
import com.google.android.exoplayer2.ExoPlayer;

import androidx.navigation.NavArgsLazy;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.core.content.res.ResourcesCompat;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 through 13 each have their own case, and every other value falls to the
     * episode branch.
     */
    public final int type;
    /**
     * First captured object, whose type depends on type: for example LoginFragment for 0, a
     * context-menu binding for 3 and a callback for 5.
     */
    public final Object target;
    /**
     * Second captured object, for example the login binding for 0, or the ExoPlayer for 4, which
     * may be null.
     */
    public final Object holder;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KProperty[] kPropertyArr = LoginFragment.bindingProperties;
                LoginFragment this$0 = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentLoginBinding this_with = (FragmentLoginBinding) this.holder;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                LoginViewModel viewModel = this$0.getViewModel();
                // Both fields are read at click time, so the coroutine gets their current
                // contents; empty strings are passed on unchanged.
                String obj = this_with.emailEditText.getText().toString();
                String str = this_with.passwordEditText.getText().toString();
                Intrinsics.checkNotNullParameter(obj, "email");
                Intrinsics.checkNotNullParameter(str, "password");
                // Launched with an empty extra context, so it inherits the view model scope's
                // dispatcher. It is cancelled when the view model is cleared, not when the
                // fragment's view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailLoginCoroutine(viewModel, obj, str, null));
                return;
            case 1:
                KProperty[] kPropertyArr2 = RequestResetPasswordFragment.bindingProperties;
                RequestResetPasswordFragment this$02 = (RequestResetPasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentRequestResetPasswordBinding this_with2 = (FragmentRequestResetPasswordBinding) this.holder;
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                RequestResetPasswordViewModel viewModel2 = this$02.getViewModel();
                String str2 = this_with2.emailEditText.getText().toString();
                Intrinsics.checkNotNullParameter(str2, "email");
                // Only the email is read here, and the same scope rules apply as in the login
                // case.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetPasswordContinuation(viewModel2, str2, null));
                return;
            case 2:
                KProperty[] kPropertyArr3 = SignupEmailFragment.delegatedProperties;
                SignupEmailFragment this$03 = (SignupEmailFragment) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                FragmentSignupEmailBinding this_with3 = (FragmentSignupEmailBinding) this.holder;
                Intrinsics.checkNotNullParameter(this_with3, "$this_with");
                SignupEmailViewModel viewModel3 = this$03.getViewModel();
                String obj4 = this_with3.emailEditText.getText().toString();
                String str3 = this_with3.passwordEditText.getText().toString();
                Intrinsics.checkNotNullParameter(obj4, "email");
                Intrinsics.checkNotNullParameter(str3, "password");
                // Signup follows the login pattern: both fields are read now and passed to
                // EmailSignUpFlow in viewModelScope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailSignUpFlow(viewModel3, obj4, str3, null));
                return;
            case 3:
                KProperty[] kPropertyArr4 = ChannelCellContextMenu.bindingProperties;
                ChannelCellContextMenuBinding this_with4 = (ChannelCellContextMenuBinding) this.target;
                Intrinsics.checkNotNullParameter(this_with4, "$this_with");
                ChannelCellContextMenu this$04 = (ChannelCellContextMenu) this.holder;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Alpha 0.33 dims the follow button as soon as it is tapped; nothing in this
                // branch restores the alpha.
                this_with4.followButton.setAlpha(0.33f);
                ChannelContextViewModel viewModel4 = this$04.getViewModel();
                ToggleFollowSuspend toggleFollowSuspend = new ToggleFollowSuspend(viewModel4, null);
                // Unlike the form cases, the toggle goes through the view model's scopeCollector
                // instead of a direct launch in viewModelScope.
                viewModel4.scopeCollector.launch(toggleFollowSuspend);
                return;
            case 4:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.target;
                mediaViewHolder.getClass();
                ExoPlayer exoPlayer = (ExoPlayer) this.holder;
                // A null player reads as volume 0, so the second branch runs. The volume call is
                // skipped, but the icon is still swapped.
                float volume = exoPlayer != null ? exoPlayer.getVolume() : 0.0f;
                // Toggles between muted and full volume and swaps the button icon accordingly
                if (volume > 0.0f) {
                    exoPlayer.setVolume(0.0f);
                    mediaViewHolder.muteButton.setImageDrawable(ResourcesCompat.getDrawable(mediaViewHolder.itemView.getResources(), 2131231006, null));
                    return;
                } else {
                    // The comparison is exact. A volume that is neither above 0 nor equal to 0,
                    // meaning negative or NaN, changes neither the player nor the icon.
                    if (volume == 0.0f) {
                        if (exoPlayer != null) {
                            exoPlayer.setVolume(1.0f);
                        }
                        mediaViewHolder.muteButton.setImageDrawable(ResourcesCompat.getDrawable(mediaViewHolder.itemView.getResources(), 2131231007, null));
                        return;
                    }
                    return;
                }
            case 5:
                Function1 onClick = (Function1) this.target;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                ChannelFilter filter = (ChannelFilter) this.holder;
                Intrinsics.checkNotNullParameter(filter, "$filter");
                // The callback receives the captured filter, not the clicked view.
                onClick.invoke(filter);
                return;
            case 6:
                KProperty[] kPropertyArr5 = ChannelDetailFragment.bindingProperties;
                FragmentChannelDetailBinding this_with5 = (FragmentChannelDetailBinding) this.target;
                Intrinsics.checkNotNullParameter(this_with5, "$this_with");
                ChannelDetailFragment this$05 = (ChannelDetailFragment) this.holder;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // This uses the same dimming as the channel context menu, but the action is
                // emitted into the view model's followActions instead of being launched here.
                this_with5.followButton.setAlpha(0.33f);
                ChannelDetailViewModel viewModel6 = this$05.getViewModel();
                ChannelFollowStateAction channelFollowStateAction = new ChannelFollowStateAction(viewModel6, null);
                viewModel6.followActions.emit(channelFollowStateAction);
                return;
            case 7:
                ChannelItemViewHolder this$06 = (ChannelItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Track track = (Track) this.holder;
                Intrinsics.checkNotNullParameter(track, "$track");
                Function1 function1 = this$06.callback;
                // A null callback makes the click a no-op.
                if (function1 != null) {
                    function1.invoke(track);
                    return;
                }
                return;
            case 8:
                KProperty[] kPropertyArr6 = ExpandedPlayerFragment.properties;
                ExpandedPlayerFragment this$07 = (ExpandedPlayerFragment) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                CardBinding this_apply = (CardBinding) this.holder;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                ExpandedPlayerViewModel viewModel7 = this$07.getViewModel();
                // When the view model's LiveData holds TRUE, the click is forwarded to the
                // MediaRouteButton in the card binding, which opens its route chooser. FALSE or
                // null takes the upsell path.
                if (Intrinsics.areEqual(viewModel7.sleepTimerStateLiveData.d(), Boolean.TRUE)) {
                    ((MediaRouteButton) this_apply.fifth).performClick();
                } else {
                    AccountNavigation navigation = viewModel7.navigation;
                    if (navigation != null) {
                        // A null navigation skips only the navigation; the analytics event below
                        // still fires, and a null pushAnalytics throws.
                        // The upsell is the premium screen, under the player: the player collapses
                        // to show it, as it does before the player's other navigations.
                        viewModel7.collapsePlayer();
                        navigation.getNavController.navigate(R.id.action_playerFragment_to_cast_upsell, null, null);
                    }
                    analytics.PlayerAnalytics cleverTapTracker = viewModel7.pushAnalytics;
                    if (cleverTapTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pushAnalytics");
                        throw null;
                    }
                    // The event carries an empty property map.
                    cleverTapTracker.logEvent("Cast Upsell Displayed", kotlin.collections.MapsKt.emptyMap());
                }
                return;
            case 9:
                KProperty[] kPropertyArr7 = PlaylistCellContextMenu.delegatedProperties;
                PlaylistCellContextMenuBinding this_with6 = (PlaylistCellContextMenuBinding) this.target;
                Intrinsics.checkNotNullParameter(this_with6, "$this_with");
                PlaylistCellContextMenu this$08 = (PlaylistCellContextMenu) this.holder;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this_with6.followButton.setAlpha(0.33f);
                PlaylistContextViewModel viewModel8 = this$08.getViewModel();
                PlaylistFollowToggler playlistFollowToggler = new PlaylistFollowToggler(viewModel8, null);
                // Launched directly in viewModelScope with no extra context, unlike the channel
                // menu's scopeCollector.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel8), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, playlistFollowToggler);
                return;
            case 10:
                Object companion = TagSelectionDialogFragment.Companion;
                TagSelectionDialogFragment this$09 = (TagSelectionDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Tag tag = (Tag) this.holder;
                Intrinsics.checkNotNullParameter(tag, "$tag");
                // The message includes the parent FragmentManager's toString and is built even
                // when no log handler is set.
                String message = "ParentFragmentManager.setResult " + this$09.getParentFragmentManager();
                Intrinsics.checkNotNullParameter(message, "message");
                ViewActionHandler loggerHolder = LogHolder.handler;
                // Logs only when LogHolder has a handler, and then both to Logcat and to the
                // handler's delegate.
                if (loggerHolder != null) {
                    Log.d("TAGS", message);
                    LoginCompleteUseCase logSink = (LoginCompleteUseCase) loggerHolder.delegate;
                    logSink.log("D", "TAGS", message);
                }
                NavArgsLazy argsLazy = this$09.args;
                // The navigation args supply both the result key used below and the order id
                // stored in the bundle.
                TagSelectionDialogFragmentArgs argsViewModel = (TagSelectionDialogFragmentArgs) argsLazy.getValue();
                Bundle bundle = new Bundle();
                // The result bundle holds the chosen tag's name and the order id from the args,
                // under the dialog's key constants.
                bundle.putString(TagSelectionDialogFragment.selectedTagNameKey, tag.name);
                TagSelectionDialogFragmentArgs orderArgs = (TagSelectionDialogFragmentArgs) argsLazy.getValue();
                bundle.putInt(TagSelectionDialogFragment.selectedOrderOrdinalKey, orderArgs.orderId);
                FragmentManager parentFragmentManager = this$09.getParentFragmentManager();
                Map resultListeners = parentFragmentManager.mResultListeners;
                String str4 = argsViewModel.resultKey;
                // Deliver the result right away to a started listener, otherwise keep it for later
                LifecycleAwareResultListener resultListener = (LifecycleAwareResultListener) resultListeners.get(str4);
                if (resultListener != null) {
                    androidx.lifecycle.Lifecycle.State started = androidx.lifecycle.Lifecycle.State.STARTED;
                    // compareTo with STARTED holds for STARTED and RESUMED, the states at or after
                    // it in the enum order.
                    if (((LifecycleRegistry) resultListener.mLifecycle).getCurrentState().compareTo(started) >= 0) {
                        resultListener.onFragmentResult(str4, bundle);
                    } else {
                        // mResults is a map, so a result stored here replaces any earlier
                        // undelivered result under the same key.
                        parentFragmentManager.mResults.put(str4, bundle);
                    }
                } else {
                    parentFragmentManager.mResults.put(str4, bundle);
                }
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Setting fragment result with key " + str4 + " and result " + bundle);
                }
                // The dialog is dismissed only after the result has been delivered or stored.
                this$09.dismiss();
                return;
            case 11:
                KProperty[] kPropertyArr8 = PlaylistDetailFragment.delegatedProperties;
                PlaylistDetailFragment this$010 = (PlaylistDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Intrinsics.checkNotNullParameter((FragmentPlaylistDetailBinding) this.holder, "$this_with");
                // The tooltip is built on the first click and cached in the fragment's helper
                // field. Later clicks reuse it and only rebind the dismiss action and the target.
                InfoDialogBuilder tooltip = this$010.helper;
                if (tooltip == null) {
                    String string = this$010.getString(2132083486);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    FragmentActivity activity = this$010.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    tooltip = new InfoDialogBuilder(activity, 2131623983);
                    tooltip.setPosition(TooltipPosition.BOTTOM);
                    TextView textView = tooltip.messageTextView;
                    if (textView != null) {
                        textView.setGravity(8388613);
                    }
                    tooltip.dismissOnTouch = true;
                    tooltip.setMessage(string);
                    Integer arrowResId = 2131166309;
                    // The size is built with one resource id and the other three slots left null.
                    tooltip.size = new DialogSize(arrowResId, null, null, null, 62);
                    this$010.helper = tooltip;
                }
                // The clicked view anchors the tooltip and receives the dismiss action, so it must
                // not be null.
                Intrinsics.checkNotNull(view);
                // Each click installs a new dismiss action tied to the view clicked now, which is
                // then marked selected once the tooltip is showing.
                tooltip.onDismiss = new ViewDeselectAction(view, 2);
                tooltip.setTarget(view);
                tooltip.show();
                view.setSelected(true);
                return;
            case 12:
                TrackMenuViewHolder this$011 = (TrackMenuViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                DrataDexEntry trackMetadata = (DrataDexEntry) this.holder;
                Intrinsics.checkNotNullParameter(trackMetadata, "$trackMetadata");
                // The menu callback receives the entry's track, not the whole entry.
                this$011.onTrackMenuClick.invoke(trackMetadata.track);
                return;
            case 13:
                ProductDisplayInfo data = (ProductDisplayInfo) this.holder;
                Intrinsics.checkNotNullParameter(data, "$data");
                Function1 function12 = (Function1) this.target;
                // The data is null-checked first, but a null callback still turns the click into a
                // no-op.
                if (function12 != null) {
                    function12.invoke(data);
                    return;
                }
                return;
            default:
                EpisodeInfo info = (EpisodeInfo) this.target;
                Intrinsics.checkNotNullParameter(info, "$info");
                EpisodeViewHolder this$012 = (EpisodeViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                ContentState locked = ContentState.Locked;
                // Locked episodes call the locked handler with no argument; every other content
                // state plays the episode.
                if (info.contentState == locked) {
                    this$012.onLockedEpisodeClick.invoke();
                } else {
                    this$012.onPlayEpisodeClick.invoke(info.episode);
                }
                return;
        }
    }
}
