/*
 * Holds the mutable Handler on which the play and pause actions post and remove the progress
 * runnable. It is null until assigned.
 */
package app.playback;

import android.os.Handler;

public final class ProgressHandlerHolder {
    public Handler handler;
}
