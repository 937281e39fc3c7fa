// Stand-in for the Play Billing Library's internal logging protos (com.android.billingclient:billing,
// served only as an AAR), under the names the shrinker gave them: the client info that each log
// entry carries (which library version and package logged it).
package com.google.android.gms.internal.play_billing;

public final class zzfm {
}
