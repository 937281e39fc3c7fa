/*
 * Navigation helper whose variant, fixed at construction, chooses both a logger tag and the
 * destination id it reports. It keeps the activity and the NavController, and opens an external
 * link and keyed URLs through LogHolder. It can start the system notification settings for a
 * package, logging instead of failing when nothing can handle them. navigateSafely ignores actions
 * the current destination does not offer. A second constructor derives the activity from the
 * controller's context and then delegates to the first.
 */
package app.navigation;

import app.login.LoginNavigationActions;

import app.home.NavigatorCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import util.LogHolder;



import logging.Logger2;

import androidx.navigation.NavController;

public class SettingsNavigation extends LoginNavigationActions implements NavigatorCallback, ActivityNavigator {

    public final int variant;

    public final Activity activity;

    public final NavController navController;
    
    public final Logger2 logger;

    public final int destinationId;
    
    public SettingsNavigation(FragmentActivity activity, NavController navController, int variant) {
        super(navController);
        this.variant = variant;
        // Variant 1 gets one logger tag and destination id; 0 and every other value get the other
        // pair. The activity is stored without a null check.
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.activity = activity;
                this.navController = navController;
                this.logger = new Logger2("SettingsNavigationImpl");
                this.destinationId = 2131428809;
                break;
            default:
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.activity = activity;
                this.navController = navController;
                this.logger = new Logger2("RegistrationPromptDialogNavigationImpl");
                this.destinationId = 2131428728;
                break;
        }
    }

    /**
     * For a screen that has only its nav controller: the controller of the main nav host was made
     * with the host's context, the activity that hosts it.
     */
    public SettingsNavigation(NavController navController, int variant) {
        this(activityOf(navController.getContext()), navController, variant);
    }

    /**
     * Peels ContextWrapper layers until it reaches a FragmentActivity. A chain that ends in some
     * other non-wrapper context makes the cast throw ClassCastException. A null base context stops
     * the loop and is returned as null.
     */
    private static FragmentActivity activityOf(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    @Override
    public final void showFromActivity(Activity activity) {
        // Both branches open the same external link. The activity passed in must be a
        // FragmentActivity, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0: {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
                LogHolder.openExternalUrl(fragmentActivity, "https://play.google.com/store/apps/dev?id=0000000000000000000");
                return;
            }
            default: {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
                LogHolder.openExternalUrl(fragmentActivity, "https://play.google.com/store/apps/dev?id=0000000000000000000");
                return;
            }
        }
    }
    
    @Override
    public final int getDestinationId() {
        switch (this.variant) {
            case 0:
                return this.destinationId;
            default:
                return this.destinationId;
        }
    }

    @Override
    public final void openWithKey(NavController navController, String key) {
        // Both branches pass the key to LogHolder.openUrl with the caller's controller, not the
        // stored one.
        switch (this.variant) {
            case 0:
                LogHolder.openUrl(navController, key);
                return;
            default:
                LogHolder.openUrl(navController, key);
                return;
        }
    }
    
    /**
     * Starts the app notification settings for the given package from the stored activity. If no
     * activity can handle the intent, it logs a warning and does nothing else.
     */
    public void openNotificationSettings(String applicationId) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.addFlags(268435456);
        // Below API 26 the settings screen is given the package and uid in the app_package and
        // app_uid extras; from 26 on only the public package extra is set. The uid is that of the
        // app owning the stored activity.
        if (Build.VERSION.SDK_INT < 26) {
            intent.putExtra("app_package", applicationId);
            intent.putExtra("app_uid", this.activity.getApplicationInfo().uid);
        } else {
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationId);
        }
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            this.logger.warn("No activity found for notification settings");
        }
    }

    // The settings screen's debug tools open from the activity this navigation was made with.
    public final Context getContext() {
        return this.activity;
    }

    /**
     * Moves by the action only when the current destination offers it: a second tap that arrives
     * after the first move has already left the screen is dropped instead of failing.
     */
    public final void navigateSafely(NavController navController, int actionId, android.os.Bundle args) {
        // getCurrentDestination is null before a graph is set, and then the call does nothing.
        // getAction also looks in the destination's parent graphs.
        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getAction(actionId) != null) {
            navController.navigate(actionId, args, null);
        }
    }
}
