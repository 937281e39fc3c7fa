// Stand-in for the Play Billing Library's event logger (com.android.billingclient:billing, served
// only as an AAR), under the name its caller uses: the shrinker merged it with other small classes
// of the library into one picked by kind, which has no library name. It holds the transport the
// log entries go to, and whether setting that transport up failed.
package app.billing;

import android.util.Log;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzfz;

public final class BillingTransport {
    public final int kind;
    public Transport<zzfz> target;
    /** Set when the transport could not be set up; entries are then dropped. */
    public boolean busy;

    public BillingTransport(int kind) {
        this.kind = kind;
    }

    public void log(zzfz entry) {
        if (busy) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            target.send(Event.ofData(entry));
        } catch (Throwable t) {
            Log.w("BillingLogger", "logging failed.");
        }
    }
}
