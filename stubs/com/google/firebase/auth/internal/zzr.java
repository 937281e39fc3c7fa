// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/** A sign-in's result, under the name the shrinker gave it. */
public class zzr implements AuthResult {
    public zzx a;
    public zzp b;

    @Override
    public FirebaseUser getUser() {
        return a;
    }
}
