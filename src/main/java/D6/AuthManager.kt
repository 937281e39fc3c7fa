package D6

import app.follow.AccountManager

/**
 * The account manager under the name the postponed sign-up reads it by.
 */
interface AuthManager : AccountManager
