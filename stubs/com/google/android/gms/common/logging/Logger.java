// Stand-in for Play services (com.google.android.gms), served only as AARs.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag, String... components) {
        this.tag = tag;
        this.prefix = components.length == 0 ? "" : "[" + String.join(",", components) + "] ";
    }

    /**
     * Unlike the library, which logs verbose and debug only at the tag's loggable level, logs
     * every call.
     */
    public void v(String message, Object... args) {
        Log.v(tag, format(message, args));
    }

    public void d(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void i(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void w(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void e(String message, Throwable t, Object... args) {
        Log.e(tag, format(message, args), t);
    }

    private String format(String message, Object... args) {
        return prefix + (args.length > 0 ? String.format(java.util.Locale.US, message, args) : message);
    }
}
