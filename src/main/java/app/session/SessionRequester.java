package app.session;

/**
 * The member-session request as the channel screen names it when it hands it on.
 */
public interface SessionRequester {
}
