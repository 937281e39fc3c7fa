/*
 * Runs one of five privacy-screen actions for PrivacySettingsFragment, chosen by variant. Variants
 * 0 and 1 open fixed external pages in a browser on the navigation's activity. Variants 2 and 3
 * hand fixed member-page URLs to LogHolder.openUrl along with the navigation's NavController. Any
 * other value starts an ads-consent update coroutine. The first four read navigation from the
 * privacy view model and throw if it is unset; the last reads it from the settings view model
 * instead.
 */
package app.account.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.obrezo.app.ui.settings.PrivacySettingsFragment;
import com.google.firebase.messaging.n_2;

import adapters.AdapterFactory;
import app.ads3.ConsentUpdateLambda;
import bus.ApplicationCoroutineScope;
import ads.AdsConsentUpdateRequester;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import util.LogHolder;
import app.navigation.SettingsNavigation;
import app.di.providers.PrivacyNavigation;
import app.settings.PrivacySettingsViewModel;

public final class PrivacyLinkOpener extends Lambda implements Function0 {
    public final int variant;
    public final PrivacySettingsFragment fragment;

    public PrivacyLinkOpener(PrivacySettingsFragment privacySettingsFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = privacySettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] properties;
        switch (this.variant) {
            case 0:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                // navigation is read when invoke runs, not captured at construction, so the lambda
                // sees whatever the view model holds at that moment. An unset value leads to
                // UninitializedPropertyAccessException below.
                PrivacyNavigation navigation = this.fragment.getPrivacyViewModel().navigation;
                if (navigation != null) {
                    ((AdapterFactory) navigation.adapterFactory).getClass();
                    // The activity is cast through Activity to FragmentActivity, so a navigation
                    // holding any other kind of activity fails here with ClassCastException.
                    LogHolder.openInBrowser((FragmentActivity) (Activity) navigation.activity, "https://www.google.com/intl/en/privacy.html");
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            case 1:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                PrivacyNavigation navigation2 = this.fragment.getPrivacyViewModel().navigation;
                if (navigation2 != null) {
                    ((AdapterFactory) navigation2.adapterFactory).getClass();
                    LogHolder.openInBrowser((FragmentActivity) (Activity) navigation2.activity, "https://admob.google.com/home/bidding/bidding-partners/");
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            case 2:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                PrivacyNavigation navigation3 = this.fragment.getPrivacyViewModel().navigation;
                if (navigation3 != null) {
                    // Unlike variants 0 and 1, this variant and the next pass the NavController
                    // instead of the activity.
                    LogHolder.openUrl(navigation3.navController, "https://www.station.example/member/tos");
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            case 3:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                PrivacyNavigation navigation4 = this.fragment.getPrivacyViewModel().navigation;
                if (navigation4 != null) {
                    LogHolder.openUrl(navigation4.navController, "https://www.station.example/member/privacy");
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            default:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                PrivacySettingsViewModel settingsViewModel = this.fragment.getSettingsViewModel();
                // If the settings navigation is unset, nothing is launched and Unit is still
                // returned; the other variants throw in that case.
                SettingsNavigation settingsNavigation = settingsViewModel.navigation;
                if (settingsNavigation != null) {
                    // Once navigation exists, both the consent use case and the requester must be
                    // set. Each missing one throws UninitializedPropertyAccessException naming it,
                    // and the use case is checked first.
                    n_2 useCase = settingsViewModel.consentStateHolder;
                    if (useCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("forceUpdatePersonalizedDataConsentUseCase");
                        throw null;
                    }
                    AdsConsentUpdateRequester requester = settingsViewModel.adsConsentUpdateRequester;
                    if (requester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adsConsentUpdateRequester");
                        throw null;
                    }
                    ConsentUpdateLambda block = new ConsentUpdateLambda(useCase, requester, settingsNavigation, null);
                    // The coroutine runs on the scope and dispatcher held in the use case's c and
                    // d fields. CoroutineStart.DEFAULT schedules it at once, and invoke returns
                    // without waiting, discarding the returned Job.
                    BuildersKt.launch((ApplicationCoroutineScope) useCase.c, (CoroutineDispatcher) useCase.d, kotlinx.coroutines.CoroutineStart.DEFAULT, block.getBlock());
                }
                return Unit.INSTANCE;
        }
    }
}
