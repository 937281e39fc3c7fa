package app.follow

/**
 * The account manager under the name the postponed sign-up reads it by: it signs the member in
 * and keeps the session.
 */
interface SessionStore : AccountManager
