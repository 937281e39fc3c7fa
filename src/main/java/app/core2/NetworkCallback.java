package app.core2;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The monitor's connectivity callback (API 29 and up). Each change queues a state check (the
 * kind of task it posts) on the monitor's thread; a network coming up forces a push even when
 * the type reads the same.
 */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;
    public final int kind;

    public NetworkCallback(NetworkMonitor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        owner.available = true;
        owner.post(new NetworkSignalTask(owner, kind));
    }

    @Override
    public void onLost(Network network) {
        owner.post(new NetworkSignalTask(owner, kind));
    }
}
