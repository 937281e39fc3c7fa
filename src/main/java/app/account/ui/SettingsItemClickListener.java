/*
 * Handles taps on single settings rows for a captured fragment, with lambdaId choosing one of
 * sixteen actions. Most actions take the view model's navigator and then navigate, open a web page
 * or finish the activity; when the navigator is null they do nothing. The rest launch a coroutine
 * on the view model's scope or acknowledge the info balloon. Ids 4 and 5 pass networkType as
 * cellular or wifi to the quality selector, which reads it back through
 * QualitySettingsSelectorFragmentArgs.
 */
package app.account.ui;

import accountnav.AccountNavigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.obrezo.app.R;
import com.obrezo.app.ui.settings.SettingsFragment;
import com.mbridge.msdk.helpers.CommonUtils;

import kotlinx.coroutines.BuildersKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import navext.NavigatorExtensions;

import app.quality.RadioType;

import kotlin.reflect.KProperty;

import routing.Navigator;

import app.settings.LogOutAction;
import app.settings.PushNotificationsClickAction;
import app.settings.SettingsViewModel;
import app.settings.SupportUrlOpener;

import web.UrlOpener;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 14 select specific actions, and any other value runs the push notification action.
     * Ids 7 and 11 do the same thing.
     */
    public final int lambdaId;
    public final SettingsFragment fragment;

    public SettingsItemClickListener(SettingsFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment this$0 = this.fragment;
        switch (lambdaId) {
            case 0:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    // The parameter check guards the captured fragment; the view model is looked
                    // up again on every click.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    SettingsViewModel viewModel = this$0.getViewModel();
                    // Opens the support page from a coroutine on the view model's scope, so the
                    // click returns before that work runs.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SupportUrlOpener(viewModel, null));
                    return;
                }
            case 1:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    // With a null navigator the click does nothing and raises no error; every
                    // navigating case has the same guard.
                    if (navigator != null) {
                        AccountNavigation.navigateToUpgrade(navigator.navController);
                    }
                    return;
                }
            case 2:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Mirrors case 1, but goes to subscription management.
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        AccountNavigation.navigateToManageSubscription(navigator.navController);
                    }
                    return;
                }
            case 3:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        // Navigates by action id, with no arguments and no options.
                        navigator.navController.navigate(R.id.action_accountSettings_to_mobileEntersSignIn, null, null);
                    }
                    return;
                }
            case 4:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        EnumEntries networkTypes = RadioType.getEntries();
                        // networkType is the only argument the selector requires; if the key were
                        // missing, its fromBundle would throw.
                        Bundle bundle = CommonUtils.bundleOf("networkType", "cellular");
                        NavigatorExtensions.navigateWithArgs(navigator, navigator.navController, R.id.action_accountSettings_to_qualitySettingsSelectorFragment, bundle);
                    }
                    return;
                }
            case 5:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        EnumEntries networkTypes = RadioType.getEntries();
                        // Same destination as case 4, with wifi instead of cellular.
                        Bundle bundle = CommonUtils.bundleOf("networkType", "wifi");
                        NavigatorExtensions.navigateWithArgs(navigator, navigator.navController, R.id.action_accountSettings_to_qualitySettingsSelectorFragment, bundle);
                    }
                    return;
                }
            case 6:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        // The message text is resolved from the navigator's activity at click
                        // time.
                        String string = navigator.activity.getString(R.string.gift_card_message);
                        Bundle bundle = new Bundle();
                        // The web view screen receives the gift card message as its subject, with
                        // launchEmail set to false.
                        bundle.putString("subject", string);
                        bundle.putBoolean("launchEmail", false);
                        navigator.navController.navigate(R.id.action_accountSettings_to_webViewFragment, bundle, null);
                    }
                    return;
                }
            case 7:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Lets the view model react to the OK on the info balloon that
                    // SettingsClickListener gave it.
                    this$0.getViewModel().onInfoAcknowledged();
                    return;
                }
            case 8:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        // Opens the about page through the navigation controller; cases 9 and 10
                        // do the same for the terms page and the privacy page.
                        UrlOpener.open(navigator.navController, "https://www.streaming.example/about");
                    }
                    return;
                }
            case 9:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        UrlOpener.open(navigator.navController, "https://www.streaming.example/member/tos");
                    }
                    return;
                }
            case 10:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        UrlOpener.open(navigator.navController, "https://www.streaming.example/member/privacy");
                    }
                    return;
                }
            case 11:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Same as case 7.
                    this$0.getViewModel().onInfoAcknowledged();
                    return;
                }
            case 12:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        // Goes through the navigator's own navigation method rather than calling
                        // the controller's navigate directly.
                        navigator.navigateSafely(navigator.navController, R.id.action_accountSettings_to_changeEmailFragment, null);
                    }
                    return;
                }
            case 13:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Navigator navigator = this$0.getViewModel().navigator;
                    if (navigator != null) {
                        Activity activity = navigator.activity;
                        // Result code 2 is set before the task finishes, so whoever started the
                        // activity receives it. finishAndRemoveTask also removes the task from the
                        // recent tasks list.
                        activity.setResult(2);
                        activity.finishAndRemoveTask();
                    }
                    return;
                }
            case 14:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    SettingsViewModel viewModel = this$0.getViewModel();
                    // Logs out in a coroutine on the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogOutAction(viewModel, null));
                    return;
                }
            default:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    SettingsViewModel viewModel = this$0.getViewModel();
                    // Starts the push notification action on the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PushNotificationsClickAction(viewModel, null));
                    return;
                }
        }
    }
}
