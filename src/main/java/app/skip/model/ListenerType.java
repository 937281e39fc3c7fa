package app.skip.model;

/**
 * Which listeners a skip ruleset is for, from the ruleset's listener type: signed-in listeners
 * without premium, premium members, or guests (any other value).
 */
public enum ListenerType {
    PUBLIC,
    PREMIUM,
    GUEST
}
