package E5

/**
 * The Google sign-in under the name the postponed sign-up's social login reads it by.
 */
interface GoogleSignInService
