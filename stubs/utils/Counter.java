// Stand-in for an SDK's pending-work counter (shrunk, served only as an AAR), under the name its
// caller uses: count is the work still outstanding; once it falls to zero the counter is drained
// and update tells its listener the new state.
package utils;

public final class Counter {
    public interface Listener {
        void onCountChanged(int count, boolean drained);
    }

    public int count;
    public boolean drained;
    private final Listener listener;

    public Counter(Listener listener) {
        this.listener = listener;
    }

    public void update() {
        listener.onCountChanged(count, drained);
    }
}
