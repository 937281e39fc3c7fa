// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth.internal;

/** The additional user info of a sign-in, under the name the shrinker gave it. */
public class zzp {
    /** Provider id. */
    public String a;
}
