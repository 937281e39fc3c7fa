package stores;

import app.follow.AccountManager;

/**
 * The account manager under the name the login screen reads it by: it signs the member in and
 * keeps the session.
 */
public interface SessionStore extends AccountManager {
}
