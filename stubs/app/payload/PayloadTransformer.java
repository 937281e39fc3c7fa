// Stand-in for the Play Billing Library's log entry encoder (com.android.billingclient:billing,
// served only as an AAR), under the name its caller uses: a lambda of the library that the
// shrinker turned into a singleton, which has no library name.
package app.payload;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzfz;

public final class PayloadTransformer implements Transformer<zzfz, byte[]> {
    public static final PayloadTransformer INSTANCE = new PayloadTransformer();

    private PayloadTransformer() {
    }

    @Override
    public byte[] apply(zzfz entry) {
        return entry.zzd();
    }
}
