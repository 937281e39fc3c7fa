package app.navigation;

/**
 * What runs the navigation of the drawer controller built around it. It names the role only: no
 * caller uses a member of it.
 */
public interface NavExecutor {
}
