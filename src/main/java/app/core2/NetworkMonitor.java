/*
 * Tracks whether the device has a usable network, what kind it is, and cellular signal strength,
 * and reports to listeners held by ListenerRegistry. The static helpers read state from
 * ConnectivityManager: NetworkCapabilities on API 23+, NetworkInfo below. Both reduce the result
 * to the codes 1–4 kept in networkType. The constructor takes the current state once and registers
 * for updates: connectivity through a posted task or a broadcast receiver, signal through a
 * TelephonyCallback or a background task. Signal updates and new listeners are posted as tasks,
 * not handled on the caller's thread.
 */
package app.core2;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import appcontext.AppContext;

import java.lang.reflect.InvocationTargetException;
import java.util.Scanner;
import java.util.concurrent.Executors;

public final class NetworkMonitor extends ListenerRegistry {
    public boolean available = false;
    public NetworkCallback listenerRegistry;
    public TelephonySignalCallback telephonyCallback;
    public com.facebook.internal.c_2 connectivityReceiver;
    public SignalStrengthListener signalHandler;
    public boolean connected;
    public boolean initialized;
    /**
     * Codes shared by every helper here: 1 means no active network, no capabilities, no manager,
     * an error, or a failed j.c check. 2 means some other transport, 3 Wi-Fi, 4 cellular.
     */
    public int networkType;

    public static final int DEFAULT = 0;

    public String signalStrengthA = null;
    public String signalStrengthB = null;
    public String signalStrengthC = null;
    public String signalStrengthD = null;
    public String signalStrengthE = null;
    public String signalStrengthF = null;
    /**
     * Stays -1 until something assigns a level.
     */
    public int signalLevel = -1;

    public NetworkMonitor(StateTask stateTask) {
        TaskWrapper getConfig = new TaskWrapper(this, 3);
        // If j.c fails for the network-state permission string, the monitor assumes a connected
        // but type-1 network. It registers nothing and never adds getConfig to stateTask.
        if (!com.facebook.appevents.j.c("android.permission.ACCESS_NETWORK_STATE")) {
            this.connected = true;
            this.networkType = 1;
        } else {
            // The initialized flag, checked under the lock, keeps the initial read and the
            // registrations below from running twice for this instance.
            synchronized (this) {
                if (!this.initialized) {
                    this.connected = isNetworkConnected();
                    this.networkType = getNetworkType();
                    // From API 29 the connectivity watch is posted as task mode 0. Older releases
                    // register a broadcast receiver for CONNECTIVITY_CHANGE on the application
                    // context.
                    if (Build.VERSION.SDK_INT >= 29) {
                        post(new NetworkSignalTask(this, 0));
                    } else {
                        Context context = AppContext.context;
                        IntentFilter intentFilter =
                                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                        if (this.connectivityReceiver == null) {
                            this.connectivityReceiver =
                                    new com.facebook.internal.c_2(this, 12);
                        }
                        context.registerReceiver(this.connectivityReceiver, intentFilter);
                    }
                    // On API 31+ signal updates come from a TelephonyCallback run on its own
                    // single-thread executor. Earlier releases instead run task mode 1 once on a
                    // new executor.
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (this.telephonyCallback == null) {
                            this.telephonyCallback = new TelephonySignalCallback(this);
                        }
                        TelephonyManager telephonyManager =
                                (TelephonyManager) AppContext.context.getSystemService("phone");
                        telephonyManager.registerTelephonyCallback(
                                Executors.newSingleThreadExecutor(), this.telephonyCallback);
                    } else {
                        Executors.newSingleThreadExecutor().execute(new NetworkSignalTask(this, 1));
                    }
                    this.initialized = true;
                }
            }
            // getConfig is attached only after registration finishes, and only on the permitted
            // path.
            stateTask.addListener(getConfig);
        }
    }

    // Reads a signal value through the named getter, falling back to parsing SignalStrength.toString()
    public static int readSignalValue(SignalStrength signalStrength, String str, String str2, int i) {
        // Integer.MAX_VALUE serves as the "no value yet" sentinel through all three stages below.
        int i2 = Integer.MAX_VALUE;
        try {
            i2 =
                    (Integer) signalStrength.getClass()
                            .getMethod(str, null)
                            .invoke(signalStrength, null);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException illegalAccessException) {
        } catch (InvocationTargetException e) {
        }
        // Second stage, used when reflection fails: find "key=" in the text form and read the
        // integer after it. For example, with key "rssi" and text "… rssi=-75 ber=0 …" this yields
        // -75.
        if (i2 == Integer.MAX_VALUE) {
            String signalStrength2 = signalStrength.toString();
            int indexOf = signalStrength2.indexOf(str2.concat("="));
            if (indexOf >= 0) {
                Scanner scanner =
                        new Scanner(signalStrength2.substring(str2.length() + indexOf + 1));
                if (scanner.hasNextInt()) {
                    i2 = scanner.nextInt();
                    // A parsed 99 means "not known" and is turned back into the sentinel. A value
                    // from the getter is not checked this way.
                    if (i2 == 99) {
                        i2 = Integer.MAX_VALUE;
                    }
                }
            }
        }
        if (i2 != Integer.MAX_VALUE) {
            return i2;
        }
        // Last stage: take the i-th space-separated token. For "SignalStrength: 14 99" with i=1
        // this yields 14, and token "99" would give MAX_VALUE.
        String[] split = signalStrength.toString().split(" ");
        if (split.length > i) {
            try {
                int parseInt = Integer.parseInt(split[i]);
                return parseInt == 99 ? Integer.MAX_VALUE : parseInt;
            } catch (NumberFormatException e) {
            }
        }
        // Reaching here means every stage failed, so the caller gets Integer.MAX_VALUE.
        return i2;
    }

    /**
     * Returns true without checking when j.c fails, matching the constructor's assumed state. A
     * missing ConnectivityManager or any thrown error gives false.
     */
    public static boolean isNetworkConnected() {
        if (!com.facebook.appevents.j.c("android.permission.ACCESS_NETWORK_STATE")) {
            return true;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) AppContext.context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23+ "connected" just means getTransportType found an active network with
                // capabilities, since only then can it return something other than 1.
                return getTransportType(connectivityManager) != 1;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Throwable th) {
            th.toString();
            return false;
        }
    }

    public static int getNetworkType() {
        if (!com.facebook.appevents.j.c("android.permission.ACCESS_NETWORK_STATE")) {
            return 1;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) AppContext.context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return 1;
        }
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                return getTransportType(connectivityManager);
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Legacy types 0 and 2–5 (the mobile variants) map to cellular (4), and 1 (Wi-Fi)
                // maps to 3. Type 8 maps to 1, the same as no network, and anything else maps to
                // 2.
                switch (activeNetworkInfo.getType()) {
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        return 4;
                    case 1:
                        return 3;
                    case 8:
                        return 1;
                    default:
                        return 2;
                }
            }
            return 1;
        } catch (Throwable th) {
            th.toString();
            return 1;
        }
    }

    /**
     * Wi-Fi is checked before cellular, so a network with both transports reports 3.
     */
    public static int getTransportType(ConnectivityManager connectivityManager) {
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return 1;
        }
        NetworkCapabilities networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return 1;
        } else {
            if (networkCapabilities.hasTransport(1)) {
                return 3;
            }
            if (networkCapabilities.hasTransport(0)) {
                return 4;
            }
            return 2;
        }
    }

    @Override
    public final void addListener(Callback listener) {
        super.addListener(listener);
        post(new NetworkSignalTask(this, 2));
    }

    /**
     * Static entry point for signal callbacks. The new SignalStrength is posted to the monitor as
     * a SkipRuleset(4, …) task rather than handled on the caller's thread.
     */
    public static void updateSignalStrength(NetworkMonitor networkMonitor, SignalStrength signalStrength) {
        networkMonitor.post(new SkipRuleset(4, networkMonitor, signalStrength, false));
    }
}
