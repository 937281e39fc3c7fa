package routing;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.navigation.SettingsNavigation;
import app.preferences.consent.DataPreferencesDialogHost;

import com.obrezo.app.R;

/**
 * The privacy settings screen's navigation: the settings navigation, which also opens the data
 * preferences dialog when the member asks for the consent form again and it is not shown.
 */
public final class NavigationHandler extends SettingsNavigation implements DataPreferencesDialogHost {
    public NavigationHandler(NavController navController) {
        super(null, navController, 1);
    }

    @Override
    public void show() {
        // The member has answered before, so the dialog does not greet a new user.
        Bundle args = new Bundle();
        args.putBoolean("newUser", false);
        this.navController.navigate(R.id.action_open_new_user_dialog, args, null);
    }
}
