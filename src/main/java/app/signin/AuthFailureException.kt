package app.signin

/** A Firebase sign-in whose result held no user; [code] says which step gave nothing back. */
class AuthFailureException(val code: Int) : Exception("Firebase sign-in failed ($code)")
