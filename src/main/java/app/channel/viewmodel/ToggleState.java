package app.channel.viewmodel;

/**
 * Whether a switchable option is on or off; a screen's menu shows the item that turns it the
 * other way.
 */
public enum ToggleState {
    ON,
    OFF
}
