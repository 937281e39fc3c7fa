package services

import authapi.AuthApi

/**
 * The member API's sign-in calls under the name the login screen reads them by.
 */
interface SocialLoginService : AuthApi
