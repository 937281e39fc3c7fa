/*
 * Serves as one click listener class for many unrelated views. The variant chosen at construction
 * picks a branch of onClick, and target is cast to the type that branch expects, so a mismatched
 * pair fails with a ClassCastException only when the view is tapped. Branches cover the main
 * activity's overflow button, player control buttons and settings rows, auth and signup screens,
 * channel, playlist and privacy screens, update and purchase dialogs, and text field end icons.
 * Most branches hand off at once to a view model, navigation controller or callback held by the
 * target, and several throw if a late-initialised property such as navigation was never set.
 */
package app.routing;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView.SettingViewHolder;
import com.google.android.exoplayer2.ui.StyledPlayerControlView.TrackSelectionAdapter;

import com.google.android.exoplayer2.util.Util;

import app.channels.ui.BaseChannelsFragment;
import app.channels.ui.FollowedChannelsFragment;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.Player;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;

import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.password.RequestResetPasswordFragment;
import com.obrezo.app.ui.auth.signup.SignupEmailFragment;
import com.obrezo.app.ui.auth.social.AddEmailFragment;
import com.obrezo.app.ui.dataPreferences.PrivacyDialog;
import com.obrezo.app.ui.dataPreferences.PrivacySettingsDialog;
import com.obrezo.app.ui.notification.UpdateRequiredDialogFragment;
import com.obrezo.app.ui.onboarding.auth.signup.SignupFragment;
import com.obrezo.app.ui.optionalRegistration.auth.signup.PostponedRegistrationFragment;
import com.obrezo.app.ui.player.CollapsedPlayerFragment;
import com.obrezo.app.ui.playlistBrowsing.TagSelectionDialogFragment;
import com.obrezo.app.ui.premium.PurchaseCompletedDialogFragment;
import com.facebook.internal.WebDialog;

import app.playlist.ui.PlaylistsFragment;
import app.playlist.ui.ProfileCryptoAdapter;

import app.di2.ServiceProvider;
import app.resetpassword.RequestResetPasswordViewModel;
import app.signup.AuthNavDestination;
import app.signup2.SignupEmailViewModel;
import app.core2.ProviderFactory;
import app.channel.viewmodel.ChannelsNavigationListener;
import app.channel.viewmodel.ChannelsNavigatorViewModel;
import app.channel.viewmodel.ChannelsViewModel;
import app.preferences.consent.ConsentState;
import app.home.ScreenAnalytics;
import app.playlist2.BasePlaylistViewModel;
import databinding.FragmentSignupMethodsBinding;
import app.databinding.DialogPrivacySettingsBinding;
import app.databinding.FragmentSignupEmailBinding;
import app.di.providers.PrivacyNavigation;
import app.ui.holder.ClickableImageViewHolder;
import app.ui.holder.UnlockViewHolder;
import kotlin.jvm.functions.Function0;
import onboarding.DataPreferencesViewModel;
import app.core4.LoginCompleteUseCase;
import app.actions.ToggleAction;
import androidx.navigation.NavController;
import app.playlist.ui.PlaylistsNavigatorHost;
import androidx.viewpager2.widget.ViewPager2;
import app.analytics.UpsellSource;
import kotlin.reflect.KProperty;
import dialogs.DialogSize;
import dialogs.InfoDialogBuilder;
import app.update.UpdateRequiredViewModel;
import app.registration.PostponedRegistrationViewModel;
import app.widget.ToggleController;
import app.premium.PurchaseCompletedViewModel;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import androidx.appcompat.app.AppCompatActivity;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 through 28 each have their own case, and any other value runs
     * the password toggle branch.
     */
    public final int variant;
    /**
     * The object the chosen branch acts on; its runtime type must match what that case casts it
     * to.
     */
    public final Object target;

    public ViewClickHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 17 reads this, as the app store ordinal; case 0 also assigns it.
        int i;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                i = MainActivity.defaultPanelStateOrdinal;
                Boolean bool = (Boolean) mainActivity.getViewModel().overflowOpensSettings.getValue();
                Boolean bool2 = Boolean.FALSE;
                // Only an explicit FALSE clicks the cast button; TRUE and a null value both fall
                // through to opening settings.
                if (Intrinsics.areEqual(bool, bool2)) {
                    MediaRouteButton mediaRouteButton = mainActivity.mediaRouteButton;
                    if (mediaRouteButton != null) {
                        // Clicks the button that MainMenuProvider stored on the activity; if no
                        // button was stored, the tap does nothing.
                        mediaRouteButton.performClick();
                        return;
                    }
                    return;
                }
                ServiceProvider serviceProvider = mainActivity.getViewModel().serviceProvider;
                if (serviceProvider != null) {
                    ((NavController) serviceProvider.secondary).navigate(R.id.nav_settings, null, null);
                    return;
                }
                return;
            case 1:
                AppCompatActivity activity = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Acts as an Up press for the captured activity.
                activity.onSupportNavigateUp();
                return;
            case 2:
                ((StyledPlayerControlView) obj).onFullScreenButtonClicked(view);
                return;
            case 3:
                StyledPlayerControlView controlView = ((TrackSelectionAdapter) obj).controlView;
                Player player = controlView.player;
                // Command 29 must be available; with no player or without that command, the tap is
                // ignored and the settings window stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = controlView.player.getTrackSelectionParameters();
                    Player player2 = controlView.player;
                    int sdkVersion = Util.SDK_INT;
                    // Drops all overrides of track type 1, makes sure that type is not disabled,
                    // and applies the rebuilt parameters to the player.
                    player2.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    String string2 = controlView.getResources().getString(2132083037);
                    ((String[]) controlView.settingsAdapter.subTexts)[1] = string2;
                    controlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 4:
                SettingViewHolder viewHolder = (SettingViewHolder) obj;
                // Rows map by position: 0 opens the playback speed list, 1 opens the audio track
                // list, and any other position, including -1 for a holder that is no longer bound,
                // just closes the window.
                int position = viewHolder.getBindingAdapterPosition();
                StyledPlayerControlView controlView2 = viewHolder.controlView;
                View anchor = controlView2.settingsButton;
                if (position == 0) {
                    // getClass() throws NullPointerException if the settings button is missing,
                    // before any window is shown.
                    anchor.getClass();
                    controlView2.displaySettingsWindow(controlView2.playbackSpeedAdapter, anchor);
                    return;
                } else if (position == 1) {
                    anchor.getClass();
                    controlView2.displaySettingsWindow(controlView2.audioTrackSelectionAdapter, anchor);
                    return;
                } else {
                    controlView2.settingsWindow.dismiss();
                    return;
                }
            case 5:
                StyledPlayerControlView controlView3 = ((TrackSelectionAdapter) obj).controlView;
                Player player3 = controlView3.player;
                if (player3 != null && player3.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters2 = controlView3.player.getTrackSelectionParameters();
                    // Clears type 3 overrides; ~2 sets every bit except the value-2 bit, so text
                    // selection ignores every flag but that one.
                    controlView3.player.setTrackSelectionParameters(parameters2.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(~2).build());
                    controlView3.settingsWindow.dismiss();
                    return;
                }
                return;
            case 6:
                StyledPlayerControlViewLayoutManager animationManager = (StyledPlayerControlViewLayoutManager) obj;
                // Runs for any clicked view, even one that matches neither container below.
                animationManager.resetHideCallbacks();
                // A tap on the top container starts the show animator and one on the bottom
                // container starts the hide animator; any other id starts nothing.
                if (view.getId() == R.id.top_container) {
                    animationManager.overflowShowAnimator.start();
                    return;
                } else {
                    if (view.getId() == R.id.bottom_container) {
                        animationManager.overflowHideAnimator.start();
                        return;
                    }
                    return;
                }
            case 7:
                KProperty[] properties = RequestResetPasswordFragment.bindingProperties;
                RequestResetPasswordFragment resetPasswordFragment = (RequestResetPasswordFragment) obj;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                RequestResetPasswordViewModel viewModel = resetPasswordFragment.getViewModel();
                String subject = resetPasswordFragment.getString(2132083085);
                Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
                viewModel.getClass();
                // navigation must be set on the view model before this click, or it throws.
                AuthNavDestination navigation = viewModel.navigation;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                Bundle args = new Bundle();
                // The contact support destination receives the resolved subject string with
                // launchEmail set to false.
                args.putString("subject", subject);
                args.putBoolean("launchEmail", false);
                ToggleAction.navigate(navigation, navigation.navController, R.id.nav_contact_support, args);
                return;
            case 8:
                KProperty[] properties2 = SignupEmailFragment.delegatedProperties;
                FragmentSignupEmailBinding this_with = (FragmentSignupEmailBinding) obj;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                CompoundButton checkbox = this_with.checkBox;
                // Inverts the checkbox on each tap, so two taps restore it.
                checkbox.setChecked(!checkbox.isChecked());
                return;
            case 9:
                KProperty[] properties3 = SignupEmailFragment.delegatedProperties;
                SignupEmailFragment signupEmailFragment = (SignupEmailFragment) obj;
                Intrinsics.checkNotNullParameter(signupEmailFragment, "this$0");
                SignupEmailViewModel viewModel2 = signupEmailFragment.getViewModel();
                String subject2 = signupEmailFragment.getString(2132082970);
                Intrinsics.checkNotNullExpressionValue(subject2, "getString(...)");
                viewModel2.getClass();
                AuthNavDestination navigation2 = viewModel2.navigation;
                if (navigation2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                Bundle args2 = new Bundle();
                args2.putString("subject", subject2);
                args2.putBoolean("launchEmail", false);
                // Builds the same argument bundle as case 7, with a different subject, and aims it
                // at the terms and privacy destination.
                ToggleAction.navigate(navigation2, navigation2.navController, R.id.nav_terms_and_privacy_policy, args2);
                return;
            case 10:
                AddEmailFragment addEmailFragment = (AddEmailFragment) obj;
                Intrinsics.checkNotNullParameter(addEmailFragment, "this$0");
                // The tapped view becomes the tooltip's anchor below, so a null view throws here.
                Intrinsics.checkNotNull(view);
                FragmentActivity requireActivity = addEmailFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                InfoDialogBuilder tooltip = new InfoDialogBuilder(requireActivity, 2131623982);
                tooltip.setMessage(addEmailFragment.getString(2132082722));
                tooltip.applyDefaultStyle();
                // The tooltip is anchored to the tapped view and fully configured before show() is
                // called.
                tooltip.setTarget(view);
                tooltip.setGravity(0);
                TextView textView = tooltip.messageTextView;
                if (textView != null) {
                    textView.setGravity(8388611);
                }
                tooltip.size = new DialogSize(2131165697, Integer.valueOf(2131165696), 2131165698, -2, 24);
                // Touching lets the user close the tooltip.
                tooltip.dismissOnTouch = true;
                tooltip.show();
                return;
            case 11:
                KProperty[] properties4 = BaseChannelsFragment.delegatedProperties;
                BaseChannelsFragment channelsFragment = (BaseChannelsFragment) obj;
                Intrinsics.checkNotNullParameter(channelsFragment, "this$0");
                ChannelsViewModel viewModel3 = channelsFragment.getViewModel();
                LoginCompleteUseCase loginCompleteUseCase = viewModel3.onLockUpdateUseCase;
                if (loginCompleteUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendPremiumUpsellTapAnalyticsUseCase");
                    throw null;
                }
                // Analytics receive whether filterStyle is exactly TRUE (null counts as false)
                // together with the channels grid source, before any navigation runs.
                loginCompleteUseCase.execute(Intrinsics.areEqual(viewModel3.filterStyle.getValue(), Boolean.TRUE), UpsellSource.CHANNELS_GRID);
                ChannelsNavigationListener channelsNavigationListener = viewModel3.navigation;
                if (channelsNavigationListener != null) {
                    // A missing navigation throws only after the analytics call has already run.
                    channelsNavigationListener.onDismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 12:
                int stableFlags = FollowedChannelsFragment.defaultFlag;
                FollowedChannelsFragment tabsFragment = (FollowedChannelsFragment) obj;
                Intrinsics.checkNotNullParameter(tabsFragment, "this$0");
                PlaylistsNavigatorHost tabsNavigation = ((ChannelsNavigatorViewModel) tabsFragment.viewModel$delegate.getValue()).navigator;
                if (tabsNavigation != null) {
                    ((ViewPager2) tabsNavigation.host).setCurrentItem(0, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 13:
                UnlockViewHolder unlockViewHolder = (UnlockViewHolder) obj;
                Intrinsics.checkNotNullParameter(unlockViewHolder, "this$0");
                Function0 function0 = unlockViewHolder.callback;
                if (function0 != null) {
                    // Without a callback the tap is a no-op.
                    function0.invoke();
                    return;
                }
                return;
            case 14:
                ClickableImageViewHolder imageViewHolder = (ClickableImageViewHolder) obj;
                Intrinsics.checkNotNullParameter(imageViewHolder, "this$0");
                // There is no null check here, so clickHandler must be set before the holder can
                // be clicked.
                imageViewHolder.clickHandler.invoke();
                return;
            case 15:
                PrivacyDialog privacyDialog = (PrivacyDialog) obj;
                Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
                privacyDialog.logger.debug("User clicked 'got it' button.");
                DataPreferencesViewModel viewModel4 = privacyDialog.getViewModel();
                Boolean bool3 = Boolean.TRUE;
                // Sets all three consent values to TRUE, then refreshes the state and saves it, in
                // that order, before reloading and closing.
                viewModel4.setPreferences(new ConsentState(null, bool3, bool3, bool3, 17));
                viewModel4.updateState();
                // The accepted answers are stored on the server, so the dialog is not asked again.
                viewModel4.save();
                privacyDialog.getViewModel().loadPreferences();
                PrivacyNavigation navigation3 = privacyDialog.getViewModel().navigation;
                if (navigation3 != null) {
                    ((NavController) navigation3.secondary).popBackStack();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 16:
                PrivacySettingsDialog settingsDialog = (PrivacySettingsDialog) obj;
                Intrinsics.checkNotNullParameter(settingsDialog, "this$0");
                settingsDialog.logger.debug("Save button clicked");
                DialogPrivacySettingsBinding binding = settingsDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) binding.saveButton;
                // A disabled button takes no further taps while preferences load; it is dimmed to
                // 0.4 alpha and its label switches to another string.
                button.setEnabled(false);
                button.setAlpha(0.4f);
                button.setText(button.getContext().getResources().getString(2132083557));
                settingsDialog.getViewModel().loadPreferences();
                return;
            case 17:
                UpdateRequiredDialogFragment updateFragment = (UpdateRequiredDialogFragment) obj;
                Intrinsics.checkNotNullParameter(updateFragment, "this$0");
                UpdateRequiredViewModel updateViewModel = (UpdateRequiredViewModel) updateFragment.viewModel.getValue();
                ScreenAnalytics appStore = updateViewModel.appStore;
                if (appStore != null) {
                    // Ordinal 0 opens the first store URL, 1 or 2 opens the second, and any other
                    // ordinal does nothing.
                    i = appStore.ordinal();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appStore");
                    throw null;
                }
                if (i == 0) {
                    ProviderFactory urlOpener = updateViewModel.urlOpener;
                    // If urlOpener is null, the store is not opened and nothing else happens.
                    if (urlOpener != null) {
                        urlOpener.openUrl("amzn://apps/android?p=org.example.player");
                        return;
                    }
                    return;
                } else if (i != 1 && i != 2) {
                    return;
                }
                ProviderFactory urlOpener2 = updateViewModel.urlOpener;
                if (urlOpener2 != null) {
                    urlOpener2.openUrl("market://details?id=org.example.player");
                    return;
                }
                return;
            case 18:
                KProperty[] properties5 = SignupFragment.$$delegatedProperties;
                FragmentSignupMethodsBinding this_with2 = (FragmentSignupMethodsBinding) obj;
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                CompoundButton checkBox = this_with2.checkBox;
                // Flips the checkbox in the same way as case 8, on the signup methods binding.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case 19:
                KProperty[] properties6 = PostponedRegistrationFragment.$$delegatedProperties;
                PostponedRegistrationFragment registrationFragment = (PostponedRegistrationFragment) obj;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                PostponedRegistrationViewModel registrationViewModel = (PostponedRegistrationViewModel) registrationFragment.viewModel.getValue();
                AuthNavDestination authNavDestination = registrationViewModel.navigation;
                if (authNavDestination != null) {
                    // Opens signup with no arguments; a missing navigation throws.
                    authNavDestination.navigate(authNavDestination.navController, R.id.nav_signup, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 20:
                KProperty[] properties7 = CollapsedPlayerFragment.properties;
                CollapsedPlayerFragment playerFragment = (CollapsedPlayerFragment) obj;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                // Asks the view model to open the player, passing false.
                playerFragment.getViewModel().openPlayer(false);
                return;
            case 21:
                WebDialog webDialog = (WebDialog) obj;
                Intrinsics.checkNotNullParameter(webDialog, "this$0");
                // Cancels the dialog rather than dismissing it.
                webDialog.cancel();
                return;
            case 22:
                KProperty[] properties8 = PlaylistsFragment.delegatedProperties;
                PlaylistsFragment playlistsFragment = (PlaylistsFragment) obj;
                Intrinsics.checkNotNullParameter(playlistsFragment, "this$0");
                BasePlaylistViewModel viewModel5 = playlistsFragment.getViewModel();
                LoginCompleteUseCase loginCompleteUseCase2 = viewModel5.dateFormatter;
                if (loginCompleteUseCase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendPremiumUpsellTapAnalyticsUseCase");
                    throw null;
                }
                // As in case 11, analytics receive whether mobileTrialState is exactly TRUE, here
                // with the playlists grid source, before the premium blocker opens.
                loginCompleteUseCase2.execute(Intrinsics.areEqual(viewModel5.mobileTrialState.getValue(), Boolean.TRUE), UpsellSource.PLAYLISTS_GRID);
                ((PlaylistsNavigatorHost) viewModel5.getNavigationHost()).navController.navigate(R.id.nav_premium_blocker, null, null);
                return;
            case 23:
                Function0 clickListener = (Function0) obj;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                // Apart from the parameter check above, the callback is run directly.
                clickListener.invoke();
                return;
            case 24:
                Object profileCryptoAdapter = TagSelectionDialogFragment.Companion;
                TagSelectionDialogFragment tagDialog = (TagSelectionDialogFragment) obj;
                Intrinsics.checkNotNullParameter(tagDialog, "this$0");
                tagDialog.dismiss();
                return;
            case 25:
                ToggleController toggleController = (ToggleController) obj;
                // A controller whose state is not enabled ignores taps entirely.
                if (toggleController.state.enabled) {
                    toggleController.toggle();
                    return;
                }
                return;
            case 26:
                KProperty[] properties9 = PurchaseCompletedDialogFragment.$$delegatedProperties;
                PurchaseCompletedDialogFragment purchaseFragment = (PurchaseCompletedDialogFragment) obj;
                Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                PurchaseCompletedViewModel purchaseViewModel = (PurchaseCompletedViewModel) purchaseFragment.lazyDialogState.getValue();
                purchaseViewModel.getClass();
                NavController navController = purchaseViewModel.navController;
                Intrinsics.checkNotNullParameter(navController, "$receiver");
                // Navigates only when canNavigate allows it for this controller; otherwise the tap
                // does nothing.
                if (ToggleAction.canNavigate(purchaseViewModel, navController)) {
                    Bundle bundle = new Bundle();
                    // The premium screen gets productSku as null and startPromotedPurchase as
                    // false.
                    bundle.putString("productSku", null);
                    bundle.putBoolean("startPromotedPurchase", false);
                    navController.navigate(R.id.nav_premium, bundle, null);
                    return;
                }
                return;
            case 27:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // Clears the editable in place, then refreshes the icon to match the now-empty
                    // field; without an attached EditText nothing happens.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 28:
                ((DropdownMenuEndIconDelegate) obj).showHideDropdown();
                return;
            default:
                PasswordToggleEndIconDelegate passwordDelegate = (PasswordToggleEndIconDelegate) obj;
                TextView textView3 = passwordDelegate.editText;
                if (textView3 != null) {
                    // The cursor end is read before switching, because changing the transformation
                    // method can reset the selection; it is restored only when it is not negative.
                    int selectionEnd = textView3.getSelectionEnd();
                    TextView textView4 = passwordDelegate.editText;
                    // Masked text becomes plain and anything else becomes masked, so each tap
                    // flips visibility.
                    if (textView4 != null && (textView4.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    // Updates the icon to match the new masked or plain state.
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
