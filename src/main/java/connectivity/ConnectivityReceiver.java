/*
 * Broadcast receiver that passes connectivity and Wi-Fi state broadcasts on to the application's
 * network type repository.
 */
package connectivity;

import kotlin.jvm.internal.Intrinsics;
import com.obrezo.app.ObreZoApplication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public static final IntentFilter FILTER;
    static {
        // FILTER lists the two actions. onReceive treats both the same and never reads the
        // intent's action or extras.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        FILTER = intentFilter;
    }
    /**
     * The application context is cast to the app's own Application subclass; any other class
     * throws ClassCastException.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        ((ObreZoApplication) context.getApplicationContext()).networkTypeRepository.onStatusChanged();
    }
}
