/*
 * Navigation event with two shared instances, instance and dismissed, told apart only by
 * reference.
 */
package app.channel.ui;

public final class RefreshRequested extends NavigationEvent {
    public static final RefreshRequested instance = new RefreshRequested();
    public static final RefreshRequested dismissed = new RefreshRequested();
}
