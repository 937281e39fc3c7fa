// Stand-in for the Play Billing Library's (com.android.billingclient:billing) connection to Play's
// billing service, which tells the app's state listener how the connection went.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    private final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void notifyResult(BillingResult result) {
        if (listener != null) {
            listener.onBillingSetupFinished(result);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = binder;
        client.connectionState = 2;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
        client.service = null;
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }
}
