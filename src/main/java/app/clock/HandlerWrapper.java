/*
 * Wraps an Android Handler so that messages come back inside PooledMessage holders, which are
 * reused through a shared list instead of being allocated on each call. obtainMessage fills a
 * holder with a Handler Message, and PooledMessage.sendToTarget sends it and returns the holder to
 * the list.
 */
package app.clock;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper implements com.google.android.exoplayer2.util.HandlerWrapper {
    /**
     * Shared by every wrapper. It is guarded by locking on the list itself, both here and in
     * PooledMessage.release, which caps it at 50 entries.
     */
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainPooledMessage() {
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new PooledMessage();
            }
            // Taking the last entry means no other elements have to shift.
            return messagePool.remove(messagePool.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int message, int arg1, int arg2) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(message, arg1, arg2);
        return pooledMessage;
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.message = this.handler.obtainMessage(what, obj);
        return pooledMessage;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final boolean sendEmptyMessage(int message) {
        return this.handler.sendEmptyMessage(message);
    }
}
