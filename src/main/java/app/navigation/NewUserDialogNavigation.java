package app.navigation;

/**
 * A navigation that can open the new-user dialog; NewUserNavAction opens it over its own
 * NavController.
 */
public interface NewUserDialogNavigation {
    void openNewUserDialog();
}
