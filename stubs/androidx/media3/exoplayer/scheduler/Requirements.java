// Stand-in for Media3 ExoPlayer's offline downloads (androidx.media3.exoplayer), which come only as
// an AAR: the manager keeps its requirements and listeners, and fetches nothing on this host.
package androidx.media3.exoplayer.scheduler;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

/** Conditions that downloads need, as flags. */
public final class Requirements {
    public static final int NETWORK = 1;
    public static final int NETWORK_UNMETERED = 1 << 1;
    public static final int DEVICE_IDLE = 1 << 2;
    public static final int DEVICE_CHARGING = 1 << 3;
    public static final int DEVICE_STORAGE_NOT_LOW = 1 << 4;

    private final int requirements;

    public Requirements(int requirements) {
        // An unmetered network is a network too.
        this.requirements = (requirements & NETWORK_UNMETERED) != 0 ? requirements | NETWORK : requirements;
    }

    public int getRequirements() {
        return requirements;
    }

    /** The flags of the requirements that the device does not meet now. */
    public int getNotMetRequirements(Context context) {
        // DEVICE_IDLE is never reported as not met here, unlike Media3, which checks whether the
        // device is idle when that flag is required.
        int notMet = 0;
        if ((requirements & NETWORK) != 0) {
            notMet |= notMetNetworkRequirements(context);
        }
        if ((requirements & DEVICE_CHARGING) != 0 && !isDeviceCharging(context)) {
            notMet |= DEVICE_CHARGING;
        }
        if ((requirements & DEVICE_STORAGE_NOT_LOW) != 0
                && context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null) {
            notMet |= DEVICE_STORAGE_NOT_LOW;
        }
        return notMet;
    }

    private int notMetNetworkRequirements(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity != null
                ? connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()) : null;
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return requirements & (NETWORK | NETWORK_UNMETERED);
        }
        if ((requirements & NETWORK_UNMETERED) != 0
                && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
            return NETWORK_UNMETERED;
        }
        return 0;
    }

    private static boolean isDeviceCharging(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Requirements && ((Requirements) other).requirements == requirements;
    }

    @Override
    public int hashCode() {
        return requirements;
    }
}
