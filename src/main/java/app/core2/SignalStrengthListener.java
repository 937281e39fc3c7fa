/*
 * Forwards legacy PhoneStateListener signal-strength callbacks for a NetworkMonitor to
 * updateSignalStrength, throttled by wall-clock time.
 */
package app.core2;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalStrengthListener extends PhoneStateListener {
    public final NetworkMonitor owner;
    public long lastUpdateMillis;

    public SignalStrengthListener(NetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength strength) {
        super.onSignalStrengthsChanged(strength);
        long currentTime = System.currentTimeMillis();
        // 每小时最多更新一次
        if (currentTime - this.lastUpdateMillis > 3600000L) {
            // lastUpdateMillis starts at 0, so the first callback always passes; setting the clock
            // back delays later updates.
            this.lastUpdateMillis = currentTime;
            NetworkMonitor.updateSignalStrength(this.owner, strength);
        }
    }
}
