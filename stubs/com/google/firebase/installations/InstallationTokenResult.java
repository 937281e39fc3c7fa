// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
