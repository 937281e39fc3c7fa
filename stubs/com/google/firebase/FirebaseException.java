// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
