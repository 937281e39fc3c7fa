/*
 * Runs one network-monitoring action against a NetworkMonitor, chosen by kind. Kind 0 registers a
 * connectivity callback with a default NetworkRequest. Kind 1 turns this thread into a looper
 * thread that listens for signal strength. Kind 2 refreshes connectivity and type and always
 * notifies. Any other kind refreshes them and notifies only on a change or when available is set.
 * All state is read from and written to the owner's shared fields, and every notification carries
 * the owner's stored signal values.
 */
package app.core2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;


import appcontext.AppContext;

/**
 * 按 kind 注册网络/信号监听，或刷新网络状态
 */
public final class NetworkSignalTask extends ErrorEvent {

    public final int kind;

    public final NetworkMonitor owner;

    public NetworkSignalTask(NetworkMonitor owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {

        ConnectivityManager cm;
        NetworkRequest request;
        switch (kind) {
            case 0:
                cm = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                request = new NetworkRequest.Builder().build();
                // The callback is created once and kept on the owner, so later kind 0 runs pass
                // the same instance.
                if (this.owner.listenerRegistry == null) {
                    this.owner.listenerRegistry = new NetworkCallback(this.owner, 3);
                }
                cm.registerNetworkCallback(request, this.owner.listenerRegistry);
                break;
            case 1:
                // A looper must exist before the listener is built so its callbacks are delivered
                // on this thread; prepare throws if the thread already has one.
                Looper.prepare();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if(this.owner.signalHandler==null){
                    this.owner.signalHandler = new SignalStrengthListener(this.owner);
                }
                telephonyManager.listen(this.owner.signalHandler,PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                // loop blocks until the looper quits, so while listening this run never reaches
                // break and the thread stays occupied.
                Looper.loop();
                break;
            case 2:
                // Unlike the default branch, state is pushed to listeners even when nothing
                // changed.
                this.owner.connected = NetworkMonitor.isNetworkConnected();
                this.owner.networkType = NetworkMonitor.getNetworkType();
                this.owner.notifyListeners(new NetworkState(this.owner.networkType,
                        this.owner.connected, this.owner.signalLevel, this.owner.signalStrengthA, this.owner.signalStrengthB, this.owner.signalStrengthC, this.owner.signalStrengthD, this.owner.signalStrengthE, this.owner.signalStrengthF));
                break;
            default:
                boolean isNetworkConnected = NetworkMonitor.isNetworkConnected();
                int networkType = NetworkMonitor.getNetworkType();
                // Example: connected and type both unchanged with available false gives no
                // notification; with available true, a notification is forced and available is
                // cleared.
                if (this.owner.connected != isNetworkConnected || this.owner.networkType != networkType || this.owner.available) {
                    this.owner.connected = isNetworkConnected;
                    this.owner.networkType = networkType;
                    this.owner.available = false;
                    // The type is queried again rather than taken from networkType, so the
                    // reported value can differ if it changes between the two calls.
                    this.owner.notifyListeners(new NetworkState(NetworkMonitor.getNetworkType(),
                            this.owner.connected, this.owner.signalLevel, this.owner.signalStrengthA, this.owner.signalStrengthB, this.owner.signalStrengthC, this.owner.signalStrengthD, this.owner.signalStrengthE, this.owner.signalStrengthF));
                }
                break;

        }

    }
}
