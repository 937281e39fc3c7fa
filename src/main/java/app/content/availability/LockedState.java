/*
 * Singleton locked state; isUnlocked tests for UnlockedState, which this final class never is, so
 * it returns false.
 */
package app.content.availability;

public final class LockedState implements ContentLockState {
    public static final LockedState INSTANCE = new LockedState();

    @Override
    public final boolean isUnlocked() {
        return (Object) this instanceof UnlockedState;
    }
}
