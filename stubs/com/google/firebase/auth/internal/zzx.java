// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

/** A signed-in user, under the name the shrinker gave it. */
public class zzx extends FirebaseUser {
    String uid;
    String email;
    String displayName;
    /** The name of the Firebase app the user belongs to. */
    public String c;

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
