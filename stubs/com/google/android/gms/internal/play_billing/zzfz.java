// Stand-in for the Play Billing Library's internal logging protos (com.android.billingclient:billing,
// served only as an AAR), under the names the shrinker gave them: one log entry: the client
// info, and either a failure or a success.
package com.google.android.gms.internal.play_billing;

public final class zzfz {
    public final zzfm clientInfo;
    public final zzfb failure;
    public final zzff success;

    zzfz(zzfm clientInfo, zzfb failure, zzff success) {
        this.clientInfo = clientInfo;
        this.failure = failure;
        this.success = success;
    }

    /**
     * The entry's bytes. The library writes its proto encoding; here each part present is written
     * by its field number, as nothing reads the bytes back.
     */
    public byte[] zzd() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (clientInfo != null) {
            out.write(1);
        }
        if (failure != null) {
            out.write(2);
        }
        if (success != null) {
            out.write(3);
        }
        return out.toByteArray();
    }

    /** A builder for a new entry. */
    public static zzfy zzv() {
        return new zzfy();
    }
}
