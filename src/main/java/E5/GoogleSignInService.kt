package E5

import auth.signin.GoogleLoginManager

/**
 * The Google sign-in under the name the postponed sign-up's social login reads it by. It is the
 * Google login manager that the Google auth use case asks for the member's account.
 */
interface GoogleSignInService : GoogleLoginManager
