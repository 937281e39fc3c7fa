package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core2.NetworkMonitor;
import app.core2.NetworkSignalTask;
import app.core2.StateHolder;

/**
 * The app's broadcast receivers merged into one class; the kind says which: 11 the locale and 13
 * the time zone changes (the owner is the analytics state holder to refresh), 12 the connectivity
 * changes (the owner is the network monitor), 14 the share chooser's report of the chosen target.
 */
public final class c_2 extends BroadcastReceiver {
    // The share chooser's receiver now registered, so the next share can unregister it.
    public static c_2 d;

    public final Object owner;
    public final int kind;

    public c_2(int kind) {
        this(null, kind);
    }

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 11:
            case 13:
                ((StateHolder) owner).refresh();
                return;
            case 12: {
                NetworkMonitor monitor = (NetworkMonitor) owner;
                // The same check the network callback posts on newer versions: listeners hear of
                // a change only.
                monitor.post(new NetworkSignalTask(monitor, 3));
                return;
            }
            default:
                // The share chooser's report is read by the share launcher's part, not written here.
                return;
        }
    }
}
