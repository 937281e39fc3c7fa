// Stand-in for WorkManager's AbstractFuture.Cancellation (androidx.work.impl.utils.futures, served
// only as an AAR), under the name its caller uses: the value a cancelled future holds, so a
// future's value tells at once whether it was cancelled.
package app.futures;

public final class FutureAdapter {
    public final boolean wasInterrupted;

    public FutureAdapter(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
