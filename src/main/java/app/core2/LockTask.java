package app.core2;

/**
 * The content lock's two kick-off tasks, modes 0 and 1, queued once every listener is attached.
 */
public final class LockTask extends ErrorEvent {
    public final ContentLockConfig owner;
    public final int mode;

    public LockTask(ContentLockConfig owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // No file shows what either kick-off step does to the lock.
    }
}
