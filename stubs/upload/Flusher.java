// Stand-in for an SDK's upload queue flush (shrunk, served only as an AAR), under the name its
// caller uses: everything queued is handed to the uploader in the order it was queued.
package upload;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class Flusher {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private final Consumer<Object> uploader;

    public Flusher(Consumer<Object> uploader) {
        this.uploader = uploader;
    }

    public synchronized void add(Object item) {
        queue.add(item);
    }

    public void flush() {
        while (true) {
            Object next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            uploader.accept(next);
        }
    }
}
