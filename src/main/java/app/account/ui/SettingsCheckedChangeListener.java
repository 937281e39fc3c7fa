/*
 * Passes a settings switch change to SettingsViewModel by launching a coroutine on the view
 * model's scope with the new checked state. lambdaId 0 runs ToggleSetting and any other id runs
 * TogglePlaybackSetting. The fragment is captured at construction, and its view model is looked up
 * again on each change.
 */
package app.account.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.ui.settings.SettingsFragment;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.settings.SettingsViewModel;
import settings.TogglePlaybackSetting;
import settings.ToggleSetting;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the general toggle; every other value selects the playback toggle.
     */
    public final int lambdaId;
    public final SettingsFragment fragment;

    public SettingsCheckedChangeListener(SettingsFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsFragment this$0 = this.fragment;
        switch (lambdaId) {
            case 0:
                {
                    KProperty[] properties = SettingsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    SettingsViewModel viewModel = this$0.getViewModel();
                    // The listener returns right away. The setting is applied in the background,
                    // and the coroutine stops if the view model is cleared first.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleSetting(viewModel, isChecked, null));
                    return;
                }
            default:
                {
                    KProperty[] properties = SettingsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    SettingsViewModel viewModel = this$0.getViewModel();
                    // Same flow as case 0, but with TogglePlaybackSetting.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TogglePlaybackSetting(viewModel, isChecked, null));
                    return;
                }
        }
    }
}
