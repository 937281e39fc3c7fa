package app.home;

/**
 * What the main screen shows: the splash while the screen's state is not known yet, or the
 * screen's configuration once it is.
 */
public abstract class ConfigState {
}
