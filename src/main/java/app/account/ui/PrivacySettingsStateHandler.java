/*
 * Reacts to privacy-screen state for PrivacySettingsFragment, with variant selecting the input.
 * Variant 0 takes a PrivacyLoadState and redraws the three consent switches and their progress
 * bars. Variant 1 takes a Boolean and starts a preferences load when it is true. Any other value
 * refreshes the policy text. Variant 0 reads the binding through the fragment's delegate and the
 * current preferences from the privacy view model, then reattaches PrivacyToggleListener instances
 * so later user taps reach setToggle.
 */
package app.account.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.ui.settings.PrivacySettingsFragment;

import app.preferences.consent.ConsentState;
import kotlinx.coroutines.BuildersKt;
import app.databinding.PrivacySettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import onboarding.LoadPreferencesContinuation;
import onboarding.PreferencesToggleViewModel;
import onboarding.PrivacyLoadState;
import app.di.providers.PurchaseFlowHolder;

public final class PrivacySettingsStateHandler extends Lambda implements Function1 {
    public final int variant;
    public final PrivacySettingsFragment fragment;

    public PrivacySettingsStateHandler(PrivacySettingsFragment privacySettingsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = privacySettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean missing = null;
        Unit unit = Unit.INSTANCE;
        PrivacySettingsFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                int loading;
                // Only LOADING counts as loading; any other state, null included, gives 0.
                if (((PrivacyLoadState) obj) == PrivacyLoadState.LOADING) {
                    loading = 1;
                } else {
                    loading = 0;
                }
                KProperty[] properties = PrivacySettingsFragment.$$delegatedProperties;
                fragment.getClass();
                KProperty[] delegatedProperties = PrivacySettingsFragment.$$delegatedProperties;
                // The binding is resolved through the fragment's delegate for the property at
                // index 0 of $$delegatedProperties. Both binding reads in this branch use that
                // same index.
                KProperty bindingProperty = delegatedProperties[0];
                PurchaseFlowHolder bindingDelegate = fragment.bindingDelegate;
                PrivacySettingsBinding binding = (PrivacySettingsBinding) bindingDelegate.getValue(fragment, bindingProperty);
                View personalizeAdsSwitch = binding.personalizeAdsSwitch;
                Intrinsics.checkNotNullExpressionValue(personalizeAdsSwitch, "personalizeAdsSwitch");
                // XOR with 1 flips 0 and 1, so each switch and its progress bar are never visible
                // together. With loading 1 the switches are GONE (8) and the bars VISIBLE (0);
                // with loading 0 it is the reverse.
                int notLoading = loading ^ 1;
                int gone = 8;
                personalizeAdsSwitch.setVisibility(notLoading != 0 ? 0 : 8);
                View offersAndPromotionsSwitch = binding.offersAndPromotionsSwitch;
                Intrinsics.checkNotNullExpressionValue(offersAndPromotionsSwitch, "offersAndPromotionsSwitch");
                offersAndPromotionsSwitch.setVisibility(notLoading != 0 ? 0 : 8);
                View newslettersSwitch = binding.newslettersSwitch;
                Intrinsics.checkNotNullExpressionValue(newslettersSwitch, "newslettersSwitch");
                newslettersSwitch.setVisibility(notLoading != 0 ? 0 : 8);
                View personalizeAdsProgressBar = binding.personalizeAdsProgressBar;
                Intrinsics.checkNotNullExpressionValue(personalizeAdsProgressBar, "personalizeAdsProgressBar");
                personalizeAdsProgressBar.setVisibility(loading != 0 ? 0 : 8);
                View offersAndPromotionsProgressBar = binding.offersAndPromotionsProgressBar;
                Intrinsics.checkNotNullExpressionValue(offersAndPromotionsProgressBar, "offersAndPromotionsProgressBar");
                offersAndPromotionsProgressBar.setVisibility(loading != 0 ? 0 : 8);
                View newslettersProgressBar = binding.newslettersProgressBar;
                Intrinsics.checkNotNullExpressionValue(newslettersProgressBar, "newslettersProgressBar");
                newslettersProgressBar.setVisibility(loading != 0 ? 0 : gone);
                PrivacySettingsBinding switchBinding = (PrivacySettingsBinding) bindingDelegate.getValue(fragment, delegatedProperties[0]);
                SwitchCompat personalizeSwitch = switchBinding.personalizeAdsSwitch;
                ConsentState consentState = fragment.getPrivacyViewModel().preferences;
                Boolean personalizeAds = consentState != null ? consentState.personalizeAds : null;
                Boolean enabled = Boolean.TRUE;
                // Listeners are cleared before setChecked because setChecked notifies the listener
                // whenever the state changes. Without this, restoring the saved values would call
                // setToggle and push the same values back to the view model as if the user had
                // toggled them.
                personalizeSwitch.setOnCheckedChangeListener(null);
                switchBinding.offersAndPromotionsSwitch.setOnCheckedChangeListener(null);
                switchBinding.newslettersSwitch.setOnCheckedChangeListener(null);
                // areEqual with TRUE maps null to unchecked, so a null preferences object or a
                // null field turns that switch off. For example, personalizeAds null,
                // marketingAndPromotions false and newsletters true leave only the newsletters
                // switch on.
                personalizeSwitch.setChecked(Intrinsics.areEqual(personalizeAds, enabled));
                ConsentState consentState1 = fragment.getPrivacyViewModel().preferences;
                boolean offersChecked = Intrinsics.areEqual(consentState1 != null ? consentState1.marketingAndPromotions : null, enabled);
                SwitchCompat offersSwitch = switchBinding.offersAndPromotionsSwitch;
                offersSwitch.setChecked(offersChecked);
                ConsentState consentState2 = fragment.getPrivacyViewModel().preferences;
                boolean newslettersChecked = Intrinsics.areEqual(consentState2 != null ? consentState2.newsletters : missing, enabled);
                SwitchCompat newslettersToggle = switchBinding.newslettersSwitch;
                newslettersToggle.setChecked(newslettersChecked);
                // Fresh listeners are attached only after the states are set. Variants 0, 1 and 2
                // match PERSONALIZE_ADS, MARKETING_AND_PROMOTIONS and NEWSLETTERS in
                // PrivacyToggleListener.
                PrivacyToggleListener personalizeListener = new PrivacyToggleListener(fragment, 0);
                switchBinding.personalizeAdsSwitch.setOnCheckedChangeListener(personalizeListener);
                offersSwitch.setOnCheckedChangeListener(new PrivacyToggleListener(fragment, 1));
                newslettersToggle.setOnCheckedChangeListener(new PrivacyToggleListener(fragment, 2));
                return unit;
            }
            case 1:
                // Only an exact TRUE starts a load; false and null do nothing. The coroutine runs
                // in the view model's viewModelScope, so it is cancelled when that view model is
                // cleared.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    KProperty[] properties = PrivacySettingsFragment.$$delegatedProperties;
                    PreferencesToggleViewModel viewModel = fragment.getPrivacyViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPreferencesContinuation(viewModel, null));
                }
                return unit;
            default: {
                // The Boolean value itself is ignored; every call in this branch runs
                // bindPolicyText.
                Boolean bool = (Boolean) obj;
                KProperty[] properties = PrivacySettingsFragment.$$delegatedProperties;
                fragment.bindPolicyText();
                return unit;
            }
        }
    }
}
