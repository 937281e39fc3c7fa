/*
 * Holds one Android Message taken through HandlerWrapper and puts itself back into that pool once
 * sent or released.
 */
package app.clock;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    public final void release() {
        // Cleared first, so a reused holder never carries the old Message. When the pool already
        // has 50 entries, the holder is simply dropped.
        this.message = null;
        synchronized (HandlerWrapper.messagePool) {
            if (HandlerWrapper.messagePool.size() < 50) {
                HandlerWrapper.messagePool.add(this);
            }
        }
    }

    public final void sendToTarget() {
        Message message = this.message;
        message.sendToTarget();
        release();
    }
}
