/*
 * Passes a control command from a broadcast on to TrackPlayerService. The command is read from the
 * extra "WidgetControlReceiver.EXTRA_CONTROL" and added to the end of the service action. The
 * receiver ignores a null intent, missing extras or a missing control string, and it starts
 * nothing when the context is null.
 */
package com.obrezo.app.ui.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import com.obrezo.app.TrackPlayerService;

import androidx.core.content.ContextCompat;

public final class WidgetControlReceiver extends BroadcastReceiver {
    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if(intent != null) {
            BaseBundle extras = intent.getExtras();
            if(extras != null) {
                String control = extras.getString("WidgetControlReceiver.EXTRA_CONTROL");
                if(control != null) {
                    // The application context is used so the service intent does not depend on the
                    // receiver's short-lived context.
                    Intent serviceIntent = new Intent((context == null ? null : context.getApplicationContext()), TrackPlayerService.class);
                    // The action is the prefix plus the raw control value, e.g. "stop" gives
                    // "TrackPlayerService.ACTION_WIDGET_CONTROL.stop".
                    serviceIntent.setAction("TrackPlayerService.ACTION_WIDGET_CONTROL." + control);
                    // The flag is ORed into the existing flags so that none already set are lost.
                    serviceIntent.setFlags(serviceIntent.getFlags() | 0x10000000);
                    // From API 26 on, the service is started through startForegroundService; older
                    // versions use plain startService.
                    if(Build.VERSION.SDK_INT >= 26) {
                        if(context != null) {
                            ContextCompat.startForegroundService(context, serviceIntent);
                        }
                    }
                    else if(context != null) {
                        context.startService(serviceIntent);
                    }
                }
            }
        }
    }
}
