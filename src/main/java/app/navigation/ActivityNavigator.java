/*
 * Contract for navigators that show something from an activity or open a string key through a
 * NavController.
 */
package app.navigation;

import android.app.Activity;

import androidx.navigation.NavController;

public interface ActivityNavigator {
    
    void showFromActivity(Activity activity);
    
    void openWithKey(NavController navController, String key);
    
}
