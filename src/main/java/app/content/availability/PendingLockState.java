/*
 * Singleton transitional state; its isUnlocked checks for UnlockedState, so it always returns
 * false.
 */
package app.content.availability;

public final class PendingLockState implements TransitionalContentLockState {
    public static final PendingLockState INSTANCE = new PendingLockState();

    @Override
    public final boolean isUnlocked() {
        return (Object) this instanceof UnlockedState;
    }
}
