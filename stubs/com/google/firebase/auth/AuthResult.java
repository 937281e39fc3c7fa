// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
