/*
 * Common base extended by EmptyEvents, EventsAvailable and EventsUpdated; it declares no members
 * of its own.
 */
package app.belletix;

public abstract class EventsState {
}
