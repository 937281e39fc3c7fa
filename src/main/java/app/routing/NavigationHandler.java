package app.routing;

/**
 * Marks the objects that move a screen's navigation on its behalf; what they navigate to is their
 * own (a destination id, a NavDirections), so the type declares nothing for them.
 */
public interface NavigationHandler {
}
