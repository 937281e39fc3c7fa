// Stand-in for the Play Billing Library's internal logging protos (com.android.billingclient:billing,
// served only as an AAR), under the names the shrinker gave them: a successful API call.
package com.google.android.gms.internal.play_billing;

public final class zzff {
}
