package manager

import authapi.AuthApi

/**
 * The member's account actions, over the member API's sign-in calls.
 */
class AccountManager(@JvmField val authApi: AuthApi)
