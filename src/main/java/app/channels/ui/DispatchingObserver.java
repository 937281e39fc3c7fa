/*
 * Routes LiveData changes to one of six reactions chosen by kind, each casting target to the
 * object it acts on. The reactions are: reloading a full-screen channel list, refreshing skip
 * state after a player event, rendering a privacy-settings dialog for its load state, setting up a
 * playlists pager, relaying values into another MutableLiveData, and launching a config update in
 * the main view model. Kind and target must be paired as the switch expects, since a mismatch
 * throws ClassCastException on the first change.
 */
package app.channels.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.channel.viewmodel.ChannelsTab;
import app.databinding.DialogPrivacySettingsBinding;
import app.home.ConfigState;
import app.home.ConfigUpdateSuspend;
import app.home.MainViewModel;
import app.player.ExpandedPlayerViewModel;
import app.player.monitor.PlayerEvent;
import app.player.SkipStateRefresher;

import com.obrezo.app.ui.channelBrowsing.FullScreenChannelsFragment;
import com.obrezo.app.ui.dataPreferences.PrivacySettingsDialog;
import com.obrezo.app.ui.playlistBrowsing.PlaylistsNavigatorFragment;

import app.preferences.consent.ConsentState;
import onboarding.PrivacyLoadState;

import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import dialogs.DelayedDismiss;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

import androidx.lifecycle.MutableLiveData;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

// One observer class shared by several screens; the kind selects which screen's reaction runs.
public final class DispatchingObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchingObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Declared outside the switch because only the privacy branch assigns and reads it.
        boolean togglesEnabled;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                int flag = FullScreenChannelsFragment.defaultCode;
                FullScreenChannelsFragment fullScreenChannelsFragment = (FullScreenChannelsFragment) this.target;
                Intrinsics.checkNotNullParameter(fullScreenChannelsFragment, "this$0");
                // The comparison uses areEqual, so a null current value is treated like FALSE.
                if (Intrinsics.areEqual(((ChannelsTab) fullScreenChannelsFragment.channelsViewModel.getValue()).loading.d(), Boolean.TRUE)) {
                    fullScreenChannelsFragment.loadChannels();
                    return;
                }
                return;
            case 1:
                PlayerEvent playerEvent = (PlayerEvent) obj;
                ExpandedPlayerViewModel expandedPlayerViewModel = (ExpandedPlayerViewModel) this.target;
                Intrinsics.checkNotNullParameter(expandedPlayerViewModel, "this$0");
                Intrinsics.checkNotNullParameter(playerEvent, "it");
                // Any player event, whatever it contains, launches a fresh skip-state refresh in
                // the view model's scope; events that arrive close together each start their own
                // coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(expandedPlayerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SkipStateRefresher(expandedPlayerViewModel).asLaunchBlock());
                return;
            case 2:
                PrivacyLoadState privacyLoadState = (PrivacyLoadState) obj;
                PrivacySettingsDialog privacySettingsDialog = (PrivacySettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(privacySettingsDialog, "this$0");
                Intrinsics.checkNotNullParameter(privacyLoadState, "state");
                // Logs every observed state before any view is touched.
                privacySettingsDialog.logger.log("stateobserver: observed " + privacyLoadState);
                // Save button enablement by ordinal: only ordinal 2 enables it, ordinals 0, 1, 3
                // and 4 disable it, and any other ordinal throws NoWhenBranchMatchedException.
                int buttonOrdinal = privacyLoadState.ordinal();
                boolean isButtonEnabled;
                if (buttonOrdinal != 0 && buttonOrdinal != 1) {
                    if (buttonOrdinal == 2) {
                        isButtonEnabled = true;
                    } else if (buttonOrdinal != 3 && buttonOrdinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        isButtonEnabled = false;
                    }
                } else {
                    isButtonEnabled = false;
                }
                // Button label by ordinal: ordinals 0 to 2 share one string, 3 and 4 each get
                // their own, and anything else throws.
                int textOrdinal = privacyLoadState.ordinal();
                int buttonTextResId;
                if (textOrdinal != 0 && textOrdinal != 1 && textOrdinal != 2) {
                    if (textOrdinal != 3) {
                        if (textOrdinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        buttonTextResId = 2132083556;
                    } else {
                        buttonTextResId = 2132083557;
                    }
                } else {
                    buttonTextResId = 2132083554;
                }
                // binding is read again before each group of updates, and any read that finds it
                // null throws an uninitialized-property error, so this observer relies on the
                // dialog's binding being set whenever it fires.
                DialogPrivacySettingsBinding dialogPrivacySettingsBinding = privacySettingsDialog.binding;
                if (dialogPrivacySettingsBinding != null) {
                    Button button = (Button) dialogPrivacySettingsBinding.saveButton;
                    button.setEnabled(isButtonEnabled);
                    // Disabled controls are dimmed to 20% opacity rather than hidden.
                    button.setAlpha(isButtonEnabled ? 1.0f : 0.2f);
                    button.setText(buttonTextResId);
                    // The toggles follow a different rule from the button: they are enabled at
                    // ordinals 1 and 2, so at ordinal 1 the toggles can be changed while saving is
                    // still disabled.
                    int ordinal = privacyLoadState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            togglesEnabled = true;
                        } else if (ordinal != 3 && ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            togglesEnabled = false;
                        }
                    } else {
                        togglesEnabled = false;
                    }
                    DialogPrivacySettingsBinding dialogPrivacySettingsBinding2 = privacySettingsDialog.binding;
                    if (dialogPrivacySettingsBinding2 != null) {
                        // All six toggles, three On/Off pairs, share the same enabled state and
                        // alpha.
                        for (Object toggleButton : (Iterable) CollectionsKt.listOf(new ToggleButton[]{(ToggleButton) dialogPrivacySettingsBinding2.toggleDOn, (ToggleButton) dialogPrivacySettingsBinding2.toggleDOff, (ToggleButton) dialogPrivacySettingsBinding2.toggleCOn, (ToggleButton) dialogPrivacySettingsBinding2.toggleCOff, (ToggleButton) dialogPrivacySettingsBinding2.toggleBOn, (ToggleButton) dialogPrivacySettingsBinding2.toggleBOff})) {
                            ((ToggleButton) toggleButton).setEnabled(togglesEnabled);
                            ((ToggleButton) toggleButton).setAlpha(togglesEnabled ? 1.0f : 0.2f);
                        }
                        // Check states are refreshed from the view model's preferences on every
                        // state except LOADING.
                        if (privacyLoadState != PrivacyLoadState.LOADING) {
                            DialogPrivacySettingsBinding dialogPrivacySettingsBinding3 = privacySettingsDialog.binding;
                            if (dialogPrivacySettingsBinding3 != null) {
                                DialogPrivacySettingsBinding dialogPrivacySettingsBinding4 = dialogPrivacySettingsBinding3;
                                // Each pair mirrors a nullable Boolean: TRUE checks On, FALSE
                                // checks Off, and null, or a null preferences object, leaves both
                                // unchecked. For example, marketingAndPromotions FALSE checks only
                                // toggleDOff.
                                ConsentState consentState = privacySettingsDialog.getViewModel().preferences;
                                ((ToggleButton) dialogPrivacySettingsBinding4.toggleDOn).setChecked(Intrinsics.areEqual(consentState != null ? consentState.marketingAndPromotions : null, Boolean.TRUE));
                                ConsentState consentState2 = privacySettingsDialog.getViewModel().preferences;
                                ((ToggleButton) dialogPrivacySettingsBinding4.toggleDOff).setChecked(Intrinsics.areEqual(consentState2 != null ? consentState2.marketingAndPromotions : null, Boolean.FALSE));
                                ConsentState consentState3 = privacySettingsDialog.getViewModel().preferences;
                                ((ToggleButton) dialogPrivacySettingsBinding4.toggleCOn).setChecked(Intrinsics.areEqual(consentState3 != null ? consentState3.newsletters : null, Boolean.TRUE));
                                ConsentState consentState4 = privacySettingsDialog.getViewModel().preferences;
                                ((ToggleButton) dialogPrivacySettingsBinding4.toggleCOff).setChecked(Intrinsics.areEqual(consentState4 != null ? consentState4.newsletters : null, Boolean.FALSE));
                                ConsentState consentState5 = privacySettingsDialog.getViewModel().preferences;
                                ((ToggleButton) dialogPrivacySettingsBinding4.toggleBOn).setChecked(Intrinsics.areEqual(consentState5 != null ? consentState5.personalizeAds : null, Boolean.TRUE));
                                ConsentState consentState6 = privacySettingsDialog.getViewModel().preferences;
                                ((ToggleButton) dialogPrivacySettingsBinding4.toggleBOff).setChecked(Intrinsics.areEqual(consentState6 != null ? consentState6.personalizeAds : null, Boolean.FALSE));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // SAVED posts a DelayedDismiss for the dialog on the container to run
                        // after 400 ms; every other state returns without scheduling anything.
                        if (privacyLoadState == PrivacyLoadState.SAVED) {
                            DialogPrivacySettingsBinding dialogPrivacySettingsBinding5 = privacySettingsDialog.binding;
                            if (dialogPrivacySettingsBinding5 != null) {
                                ((LinearLayout) dialogPrivacySettingsBinding5.container).postDelayed(new DelayedDismiss(privacySettingsDialog, 10), 400);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                // Only true sets up the pager and false is ignored, so repeated true values call
                // setupViewPager again each time.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] navigatorProperties = PlaylistsNavigatorFragment.properties;
                PlaylistsNavigatorFragment playlistsNavigatorFragment = (PlaylistsNavigatorFragment) this.target;
                Intrinsics.checkNotNullParameter(playlistsNavigatorFragment, "this$0");
                if (booleanValue) {
                    playlistsNavigatorFragment.setupViewPager();
                    return;
                }
                return;
            case 4:
                ((MutableLiveData) this.target).setValue(obj);
                return;
            default:
                ConfigState configState = (ConfigState) obj;
                MainViewModel mainViewModel = (MainViewModel) this.target;
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                Intrinsics.checkNotNullParameter(configState, "it");
                // Launches a config update carrying the observed state in the main view model's
                // scope; a null state fails the check above first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfigUpdateSuspend(configState, mainViewModel, null));
                return;
        }
    }
}
