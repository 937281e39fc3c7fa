package app.home;

/**
 * A change of the toolbar's own view asked for by the screen shown: tabs, another view, or none.
 */
public abstract class NavigationEvent {
}
