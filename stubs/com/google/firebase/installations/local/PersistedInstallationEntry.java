// Stand-in for Firebase (com.google.firebase), served only as AARs: the installation as Firebase
// Installations keeps it on the device, under the names the callers use. The registration status
// is the shrinker's unboxed form of the library's enum (see util.EnumSupport).
package com.google.firebase.installations.local;

public final class PersistedInstallationEntry {
    public final String fid;
    public final int status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public PersistedInstallationEntry(String fid, int status, String authToken, String refreshToken,
            long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
