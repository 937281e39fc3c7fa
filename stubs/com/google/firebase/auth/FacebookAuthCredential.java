// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    final String idToken;
    final String accessToken;

    FacebookAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    @Override
    public String getSignInMethod() {
        return "facebook.com";
    }
}
