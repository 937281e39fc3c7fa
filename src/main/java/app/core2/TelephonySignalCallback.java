/*
 * TelephonyCallback version of the signal listener: it forwards signal-strength changes for a
 * NetworkMonitor to updateSignalStrength, at most hourly.
 */
package app.core2;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

public final class TelephonySignalCallback  extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    public final NetworkMonitor owner;
    public long lastUpdateMillis;

    public TelephonySignalCallback(NetworkMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {

        long currentTime = System.currentTimeMillis();
        // 每小时最多更新一次
        if (currentTime - this.lastUpdateMillis > 3600000L) {
            // Starting from 0, the first callback always passes; no super call is made because the
            // interface method has no body.
            this.lastUpdateMillis = currentTime;
            NetworkMonitor.updateSignalStrength(this.owner, signalStrength);
        }

    }
}
