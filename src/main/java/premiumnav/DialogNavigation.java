package premiumnav;

import androidx.navigation.NavController;

/**
 * A dialog's way out to other screens: the dialog's own nav controller, which its actions navigate
 * with. The kind names the dialog it serves (4 is the content-locked dialog).
 */
public final class DialogNavigation {
    public final NavController navController;
    public final int kind;

    public DialogNavigation(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    // The playlist end dialog's play job leaves through the controller under this name.
    public final NavController getDestination() {
        return navController;
    }
}
