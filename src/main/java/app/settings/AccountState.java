package app.settings;

/**
 * What the account screen's header shows: a premium member with the label for their name, or an
 * account without premium.
 */
public abstract class AccountState {
}
