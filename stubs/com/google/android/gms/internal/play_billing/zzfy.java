// Stand-in for the Play Billing Library's internal logging protos (com.android.billingclient:billing,
// served only as an AAR), under the names the shrinker gave them: the builder of a log entry.
package com.google.android.gms.internal.play_billing;

public final class zzfy {
    private zzfm clientInfo;
    private zzfb failure;
    private zzff success;

    /** Sets the client info. */
    public zzfy zzk(zzfm clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /** Sets the failure; an entry holds a failure or a success, so the success is cleared. */
    public zzfy zzi(zzfb failure) {
        this.failure = failure;
        this.success = null;
        return this;
    }

    /** Sets the success, clearing any failure. */
    public zzfy zzj(zzff success) {
        this.success = success;
        this.failure = null;
        return this;
    }

    /** Builds the entry. */
    public Object zzc() {
        return new zzfz(clientInfo, failure, success);
    }
}
