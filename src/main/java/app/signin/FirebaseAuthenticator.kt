package app.signin

import com.google.firebase.auth.FirebaseAuth

/** Signs the member in to Firebase through [firebaseAuth] and reads the signed-in user's id token. */
class FirebaseAuthenticator(@JvmField val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance())
